/*
 * Provides static helpers for reading and writing FLV-style media files and streams. Each tag has
 * an 11-byte header: a type byte, a 3-byte payload size, a 3-byte timecode plus an extension byte,
 * and a 3-byte stream id. The payload follows, then a 4-byte previous-tag-size trailer. Readers
 * expect the 13-byte file header to be consumed first by readHeader, and writers expect
 * writeHeader or writeShortHeader before any writeChunk. The interleave and write-packets paths
 * merge audio, video and data queues by cumulative timecode, carrying per-stream running timecodes
 * between calls in a caller-owned long[3]. Other helpers map codec ids to names, inspect the first
 * two payload bytes, and rewrite AMF metadata payloads or single bytes of a file on disk.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.WowzaRandomAccessFile;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.amf.IAMFDataObj;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.mp3.MP3Utils;
import com.lanteza.wms.mediawriter.MediaWriterStatus;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.time.FastDateFormat;

public final class FLVUtils
{
	public static final Class<FLVUtils> CLASS = FLVUtils.class;
	public static final String CLASSNAME = "";

	/**
	 * Slot indices into the int[] chunkHeader array filled by readChunkHeader and
	 * readPrevChunkHeader. The slots hold the tag type, payload size, 32-bit timecode, and the
	 * first two payload bytes.
	 */
	public static final int FLV_CHUNKHEADER_ITYPE = 0;
	public static final int FLV_CHUNKHEADER_ISIZE = 1;
	public static final int FLV_CHUNKHEADER_ITIMECODE = 2;
	public static final int FLV_CHUNKHEADER_FIRSTBYTE = 3;
	public static final int FLV_CHUNKHEADER_SECONDBYTE = 4;

	/**
	 * Tag header length in bytes. readChunkHeader reads 13 bytes but seeks back to tag start plus
	 * this value, so the stream is left at the first payload byte.
	 */
	public static final int FLV_CHUNKHEADER_HEADERSIZE = 11;
	/**
	 * Bytes read per header probe: the 11 header bytes plus the first two payload bytes. The
	 * caller's byte buffer must hold at least this many.
	 */
	public static final int FLV_CHUNKHEADER_BUFFERSIZE = 13;

	/**
	 * Length of the int[] chunkHeader array, one slot for each index 0 to 4 above.
	 */
	public static final int FLV_CHUNKHEADER_VALUESIZE = 5;
	
	/**
	 * Frame-type values as returned by getFrameType. That method extracts two bits, so results are
	 * always in 0 to 3 and these four constants cover every possible result.
	 */
	public static final int FLV_UFRAME = 0;
	public static final int FLV_KFRAME = 1;
	public static final int FLV_DFRAME = 3;
	public static final int FLV_PFRAME = 2;
	
	/**
	 * Indices into the caller's long[] lastTC array, which holds the running absolute timecode of
	 * each stream across calls to interleavePackets and writePackets.
	 */
	public static final int FLV_TCINDEXAUDIO = 0;
	public static final int FLV_TCINDEXVIDEO = 1;
	public static final int FLV_TCINDEXDATA = 2;

    /**
     * Bit flags for the filterFlags argument of modifyOnMetadataEvent. The REMOVE_OBJS bit strips
     * nested object, mixed-array and array values.
     */
    public static final long METADATAFILTER_NONE = 0;
    public static final long METADATAFILTER_REMOVE_OBJS = 1;

    public static String streamCodecToString(int val)
    {
    	// Starts from a default string that every value other than 0 keeps. Only 0 switches to a
    	// second string.
    	String s = ByteString$2.subSequence("", 23 + (61 + (23 + 61)));
    	switch (val)
    	{
    		case 0:
    			s = AbstractParser$1.equals(-46 - -63, "");
    			break;
    	}
    	return s;
    }
    /**
     * Gets the audio codec id from a human-readable codec name.
     *
     * @param sAudioCodec human-readable audio codec name
     * @return audio codec id (returns -1 if not a known audio codec)
     */
    public static int audioCodecStringToId(String sAudioCodec)
    {
        // Names are compared case-insensitively branch by branch, and the first matching branch
        // wins, so a name listed in an earlier group hides any later group. Two separate groups
        // both yield id 2. Every returned id lies in 0 to 15, the same range as the 4-bit field
        // extracted by getAudioCodec(int). There is no catch, so a null name throws
        // NullPointerException from equalsIgnoreCase.
        int nAudioCodec = -1;

        if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(7 * 13, "")) ||
                 sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 123 + (55 + (123 + 55)), 87)) ||
                 sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(640 / 116, "")) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 2;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(32 - 63, "")) ||
                 sAudioCodec.equalsIgnoreCase(AbstractMessage$2.toString("", -39 - -42)) ||
                 sAudioCodec.equalsIgnoreCase(ByteString$2.subSequence("", 52 + (27 + (52 + 27)))) ||
                 sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", -10 - -58, 91)) ||
                 sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(105 + (62 + (105 + 62)), "")))
        {
            nAudioCodec = 10;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 1551 / 223, 14)) ||
                 sAudioCodec.equalsIgnoreCase(ByteString$2.subSequence("", 49 * 7)))
        {
            nAudioCodec = 2;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 197 / 43, 121)))
        {
            nAudioCodec = 9;
        }
        else if (sAudioCodec.equalsIgnoreCase(ByteString$2.subSequence("", 25 * 13)))
        {
            nAudioCodec = 12;
        }
        else if (sAudioCodec.equalsIgnoreCase(CodedInputStream$1.split(13 * 23, "")) ||
                 sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(8 + (41 + (8 + 41)), "")))
        {
            nAudioCodec = 11;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 131 / 36, 72)))
        {
            nAudioCodec = 0;
        }
        else if (sAudioCodec.equalsIgnoreCase(CodedInputStream$1.split(-13 - -30, "")))
        {
            nAudioCodec = 1;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessage$2.toString("", -55 - 60)) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 3;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(161 / 43, "")) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 4;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 6 + (6 + 85 + 85), 51)) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 5;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(40 + (74 + (40 + 74)), "")) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 6;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(39 * 7, "")) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 7;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 88 - 21)) ||
                 sAudioCodec.equalsIgnoreCase(""))
        {
            nAudioCodec = 8;
        }
        else if (sAudioCodec.equalsIgnoreCase(ByteString$2.subSequence("", 42 - -43)) ||
                 sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(-10 - -2, "")))
        {
            nAudioCodec = 15;
        }
        else if (sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(722 / 206, "")) ||
                 sAudioCodec.equalsIgnoreCase(AbstractParser$1.equals(-40 - -10, "")))
        {
            nAudioCodec = 13;
        }
        return nAudioCodec;
    }

	public static String videoCodecToMetaDataString(int val)
	{
		try
		{
			// Delegates with version 0, so id 8 takes the default branch of the inner version
			// switch.
			return videoCodecToMetaDataString(val, 0);
		}
		catch(Exception e)
		{
			return null;
		}
	}

    public static String videoCodecToMetaDataString(int val, int version)
    {
    	// Ids with no case, such as 0, 1, 13 or any negative value, return this default string. No
    	// exception handling is present here, unlike the one-argument overload.
    	String s = AbstractMessage$2.toString("", 8 + (38 + 8) + 38);
    	switch (val)
    	{
    		case 2:
    			s = AbstractMessage$2.toString("", 967 / 218);
    			break;

    		case 3:
    			s = CodedInputStream$1.split(55 * 63, "");
    			break;

    		case 4:
    			s = AbstractMessageLite$1.startsWith("", -38 - 57, 92);
    			break;

    		case 5:
    			s = AbstractParser$1.equals(639 / 186, "");
    			break;

    		case 6:
    			s = AbstractMessage$2.toString("", 11 * 11);
    			break;

    		case 7:
    			s = CodedInputStream$1.split(53 * 17, "");
    			break;

    		case 8:
    			// Id 8 is the only id whose name depends on version. Versions 8 and 9 each select
    			// their own string and anything else falls to the default. The version normally
    			// comes from videoCodecStringToCodecVersion.
    			switch(version)
    			{
    				case 8:
    	    			s = CodedInputStream$1.split(1083 / 185, "");
    					break;
    				case 9:
    	    			s = ByteString$2.subSequence("", 59 * 55);
    					break;
    				default:
    	    			s = AbstractMessageLite$1.startsWith("", 57 - 10, 48);
    					break;
    			}
    			break;

    		case 9:
    			s = CodedInputStream$1.split(581 / 98, "");
    			break;

    		case 10:
    			s = AbstractMessageLite$1.startsWith("", -37 - 57, 30);
    			break;

    		case 11:
    			s = AbstractParser$1.equals(6 - 23, "");
    			break;

    		case 12:
    			s = AbstractMessageLite$1.startsWith("", 51 * 49, 33);
    			break;
    	}
    	return s;
    }

    /**
     * Gets the human-readable audio codec name from an audio codec id.
     *
     * @param audioCodec audio codec id
     * @return human-readable audio codec name
     */
    public static String audioCodecToMetaDataString(int audioCodec)
    {
        try
        {
            // Id 14 and any id outside 0 to 15 keep this default string. The surrounding try turns
            // any exception into a null return.
            String audioCodecName = AbstractMessageLite$1.startsWith("", 34 + (89 + (34 + 89)), 83);
            switch (audioCodec)
            {
                case 0:
                    audioCodecName = AbstractMessageLite$1.startsWith("", 24 + (93 + (24 + 93)), 121);
                    break;
                case 1:
                    audioCodecName = AbstractMessage$2.toString("", 8 + 40);
                    break;
                case 2:
                    audioCodecName = ByteString$2.subSequence("", 59 + 64);
                    break;
                case 3:
                    audioCodecName = AbstractMessageLite$1.startsWith("", 81 + (25 + (81 + 25)), 125);
                    break;
                case 4:
                    audioCodecName = AbstractMessageLite$1.startsWith("", 747 / 130, 38);
                    break;
                case 5:
                    audioCodecName = ByteString$2.subSequence("", 79 + (21 + 79) + 21);
                    break;
                case 6:
                    audioCodecName = AbstractParser$1.equals(21 * 51, "");
                    break;
                case 7:
                    audioCodecName = AbstractMessage$2.toString("", 49 - -50);
                    break;
                case 8:
                    audioCodecName = AbstractMessage$2.toString("", 24 + (23 + (24 + 23)));
                    break;
                case 9:
                    audioCodecName = ByteString$2.subSequence("", 103 + 120);
                    break;
                case 10:
                    audioCodecName = ByteString$2.subSequence("", 55 + (55 + 11) + 11);
                    break;
                case 11:
                    audioCodecName = ByteString$2.subSequence("", 28 + (88 + (28 + 88)));
                    break;
                case 12:
                    audioCodecName = AbstractMessageLite$1.startsWith("", 58 + (37 + (58 + 37)), 26);
                    break;
                case 13:
                    audioCodecName = AbstractMessageLite$1.startsWith("", 1543 / 238, 93);
                    break;
                case 15:
                    audioCodecName = CodedInputStream$1.split(19 + (19 + 71 + 71), "");
                    break;
            }
            return audioCodecName;
        }
        catch(Exception e)
        {
            return null;
        }
    }

	public static String audioCodecToString(int val)
	{
		try
		{
			// The default is a prefix plus the decimal id, so an unmapped id such as 14 yields the
			// prefix followed by "14". Listed ids replace the whole string.
			String s = AbstractMessageLite$1.startsWith("", 156 / 34, 111)+val+"";
			switch (val)
			{
				case 0:
					s = CodedInputStream$1.split(29 + (81 + 29 + 81), "");
					break;
				case 1:
					s = ByteString$2.subSequence("", 12 - -14);
					break;
				case 2:
					s = CodedInputStream$1.split(50 + (104 + (104 + 50)), "");
					break;
				case 3:
					s = CodedInputStream$1.split(-8 - 20, "");
					break;
				case 4:
					s = AbstractParser$1.equals(83 + (83 + 38 + 38), "");
					break;
				case 5:
					s = AbstractParser$1.equals(35 * 47, "");
					break;
				case 6:
					s = CodedInputStream$1.split(86 + (13 + 86) + 13, "");
					break;
				case 7:
					s = ByteString$2.subSequence("", 27 * 55);
					break;
				case 8:
					s = AbstractParser$1.equals(60 + (40 + (60 + 40)), "");
					break;
				case 9:
					s = AbstractMessage$2.toString("", 300 / 78);
					break;
				case 10:
					s = ByteString$2.subSequence("", 39 * 15);
					break;
				case 11:
					s = ByteString$2.subSequence("", 1170 / 171);
					break;
				case 12:
					s = CodedInputStream$1.split(46 - 22, "");
					break;
				case 13:
					s = CodedInputStream$1.split(48 + (13 + 48) + 13, "");
					break;
				case 15:
					s = AbstractParser$1.equals(646 / 99, "");
					break;
			}
			return s;
		}
		catch(Exception e)
		{
			return null;
		}
	}

    public static int videoCodecStringToCodecVersion(String strVideoCodec)
    {
    	try
    	{
        	int codecVersion = 0;
        	// Only two names are recognised: one yields version 8 and the other version 9. Every
        	// other name yields 0, which makes videoCodecToString(8, version) take its default
        	// branch. A null name throws inside the try and returns 0.
        	if(strVideoCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 38 + (10 + (38 + 10)), 52)))
        	{
        		codecVersion = 8;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 120 + (10 + (120 + 10)))))
        	{
        		codecVersion = 9;
        	}
        	return codecVersion;
    	}
    	catch(Exception e)
    	{
    		return 0;
    	}
    }
    
    public static int videoCodecStringToId(String strVideoCodec)
    {
    	try
    	{
        	// As with the audio lookup, the first matching group decides the id, and -1 means no
        	// group matched. The ids returned fit the 4-bit field read by getVideoCodec(int).
        	int videoCodec = -1;
        	if(strVideoCodec.equalsIgnoreCase(CodedInputStream$1.split(116 + (14 + (116 + 14)), "")) ||
			   strVideoCodec.equalsIgnoreCase(AbstractParser$1.equals(17 * 7, "")) ||
			   strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 98 + 107)) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
        		videoCodec = 7;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 124 + (36 + (124 + 36)), 34)) ||
				    strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 113 / 33)) ||
				    strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 50 + 83)) ||
				    strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 17 + 40)))
        	{
            	videoCodec = 12;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 62 + 7 + 7 + 62)))
        	{
            	videoCodec = 2;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 19 + (89 + 19) + 89)) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
            	videoCodec = 3;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 22 + 109, 20)) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
        		videoCodec = 4;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(CodedInputStream$1.split(7 * 3, "")) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
        		videoCodec = 5;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 530 / 130)) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
        		videoCodec = 6;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 107 + (35 + (107 + 35)), 76)) ||
			   strVideoCodec.equalsIgnoreCase(AbstractParser$1.equals(24 + (24 + 57 + 57), "")))
        	{
        		videoCodec = 8;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(CodedInputStream$1.split(104 + (104 + 4) + 4, "")) ||
			   strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 26 - 12)) ||
			   strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", -58 - 25)) ||
			   strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 30 - -29)))
        	{
        		videoCodec = 10;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 390 / 88)) ||
			   strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 48 + (112 + (48 + 112)))) ||
			   strVideoCodec.equalsIgnoreCase(AbstractParser$1.equals(-44 - 19, "")) ||
			   strVideoCodec.equalsIgnoreCase(ByteString$2.subSequence("", 16 + (114 + 16) + 114)))
        	{
        		videoCodec = 11;
        	}
        	else if(strVideoCodec.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 734 / 156, 18)) ||
			   strVideoCodec.equalsIgnoreCase(AbstractMessage$2.toString("", 857 / 221)) ||
			   strVideoCodec.equalsIgnoreCase(""))
        	{
        		videoCodec = 9;
        	}
        	return videoCodec;
    	}
    	catch(Exception e)
    	{
    		return 0;
    	}
    }

	public static String videoCodecToString(int val)
	{
		try
		{
			// Delegates with version 0, so id 8 produces the default-version name.
			return videoCodecToString(val, 0);
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public static String videoCodecToString(int val, int version)
	{
		try
		{
			// Unmapped ids produce a prefix followed by the decimal id, for example prefix plus
			// "13".
			String s = AbstractMessageLite$1.startsWith("", 35 * 45, 65)+val+"";
			switch (val)
			{
				case 2:
					s = AbstractMessageLite$1.startsWith("", 1411 / 249, 88);
					break;
					
				case 3:
					s = AbstractParser$1.equals(119 + 41, "");
					break;
					
				case 4:
					s = CodedInputStream$1.split(117 + 17 + 117 + 17, "");
					break;

				case 5:
					s = AbstractParser$1.equals(31 + (31 + 44 + 44), "");
					break;

				case 6:
					s = ByteString$2.subSequence("", 90 + 81);
					break;

				case 7:
					s = AbstractMessage$2.toString("", 61 * 3);
					break;

				case 8:
					// Id 8 alone is split by version: 8 and 9 select their own strings, and other
					// versions get the default.
					switch(version)
					{
						case 8:
							s = ByteString$2.subSequence("", -17 - 6);
							break;
	
						case 9:
							s = AbstractParser$1.equals(-37 - -44, "");
							break;
						default:
							s = AbstractMessage$2.toString("", 42 + 13 + 42 + 13);
							break;
					}
					break;

				case 9:
					s = CodedInputStream$1.split(9 + (60 + (9 + 60)), "");
					break;

				case 10:
					s = AbstractMessage$2.toString("", 91 + (91 + 50) + 50);
					break;

				case 11:
					s = ByteString$2.subSequence("", 43 * 3);
					break;

				case 12:
					s = ByteString$2.subSequence("", 105 + (4 + (105 + 4)));
					break;
			}
			return s;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public static String frameTypeToString(int val)
	{
		// Switches only on the values of FLV_KFRAME, FLV_PFRAME and FLV_DFRAME. FLV_UFRAME and any
		// out-of-range value keep the initial string.
		String s = "";
		try
		{

			switch (val)
			{
				case FLVUtils.FLV_KFRAME:
					s = "";
					break;
				case FLVUtils.FLV_PFRAME:
					s = "";
					break;
				case FLVUtils.FLV_DFRAME:
					s = "";
					break;
			}
			return s;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public static int getFrameType(int[] chunkHeader)
	{
		try
		{
			// Frame type sits in bits 4 and 5 of the first payload byte. For 0x17, 0x17>>4 is 1
			// and 1&3 is 1 (FLV_KFRAME). For 0x27 the result is 2 (FLV_PFRAME). The array index
			// throws for a short array and the catch returns 0.
			return (chunkHeader[FLVUtils.FLV_CHUNKHEADER_FIRSTBYTE]>>4)&3;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public static int getFrameType(int nValue)
	{
		try
		{
			// Same two-bit extraction on a raw value. The mask keeps the result in 0 to 3 whatever
			// the upper bits hold.
			return (nValue>>4)&3;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public static int getAudioCodec(int audioFrameTypes)
	{
		try
		{
			// Audio codec id is the high nibble of the first audio payload byte. For 0xAF, 0xAF>>4
			// is 0xA, so the id is 10. For 0x2F the id is 2. The 0x0F mask keeps the result in 0
			// to 15 even for sign-extended inputs.
			return (audioFrameTypes>>4)&0x000F;
		}
		catch(Exception e)
		{
			return 0;
		}
	}
	
	public static int getVideoCodec(int frameTypes)
	{
		// Video codec id is the low nibble of the first video payload byte. For 0x17 the id is 7
		// and for 0x12 it is 2. The mask also makes sign-extended byte arguments safe.
		return frameTypes&0x000F;
	}

	public static int getFrameType(byte nValue)
	{
		try
		{
			// The byte is sign-extended to int before the shift, but only bits 4 and 5 survive.
			// (byte)0x97 becomes 0xFFFFFF97, shifting gives 0xFFFFFFF9, and masking with 3 gives
			// 1.
			return (nValue>>4)&3;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public static AMFPacket readChunk(InputStream fin)
	{
		byte b4[] = new byte[4];

		// The stream must be positioned at a tag boundary, after readHeader has skipped the
		// 13-byte file header. Each successful call consumes one whole tag including its 4-byte
		// trailer, so repeated calls walk the file tag by tag.
		if (fin == null)
			return null;
	
		int chunkType, chunkSize, chunkTC;
		int count = 0;
		AMFPacket amfPacket = null;

		try
		{
			// Every read is checked for -1, and hitting end of stream at any field makes the
			// method return null. The nesting stops further reads once one read fails.
			count = fin.read(b4, 0, 1);
			if (count != -1)
			{
				chunkType = (int)b4[0] & 0x0FF;
	
				count = fin.read(b4, 0, 3);
				if (count != -1)
				{
					// Payload length comes from a 3-byte field, so at most 16,777,215 bytes.
					chunkSize = (int)BufferUtils.byteArrayToInt(b4, 0, 3, false);
	
					count = fin.read(b4, 0, 3);
					if (count != -1)
					{
						// Only the 3 low timecode bytes are used here. The extension byte is read
						// with the stream id below but is not folded into the timecode.
						chunkTC = (int)BufferUtils.byteArrayToInt(b4, 0, 3, false);
	
						count = fin.read(b4, 0, 4); // timecode extension and stream id
						if (count != -1)
						{
							// The packet is sized to the declared payload length and filled from a
							// buffer of exactly that size.
							amfPacket = new AMFPacket(chunkType,0,chunkSize);
							amfPacket.setTimecode(chunkTC);
							byte b2[] = new byte[chunkSize];
							count = fin.read(b2);
							if (count != -1)
							{
								amfPacket.addData(b2,0,chunkSize);
								count = fin.read(b4, 0, 4); // previous tag size
							}
						}
					}
				}
			}

			// A -1 from any read, including the trailing previous-tag-size read, discards the
			// packet so the caller sees null at end of file.
			if (count == -1)	// EOF
			{
				amfPacket = null;
			}
		}
		catch (Exception ex)
		{
			// Other I/O errors are only logged, and whatever amfPacket holds at that point is
			// returned.
			WMSLoggerFactory.getLogger(FLVUtils.class).error(CodedInputStream$1.split(13 + (13 + 79 + 79), ""), ex);
		}
		return amfPacket;
	}
	
	public static AMFPacket readChunk(DataInput fin)
	{
		byte b4[] = new byte[4];

		if (fin == null)
			return null;
	
		int chunkType, chunkSize, chunkTC;
		AMFPacket amfPacket = null;

		try
		{
			// Same field sequence as the InputStream overload, but readFully either fills the
			// requested bytes or throws. End of data therefore surfaces as an exception, and the
			// catch turns it into a null return.
			fin.readFully(b4, 0, 1);
			{
				chunkType = (int)b4[0] & 0x0FF;
	
				fin.readFully(b4, 0, 3);
				{
					chunkSize = (int)BufferUtils.byteArrayToInt(b4, 0, 3, false);
	
					fin.readFully(b4, 0, 3);
					{
						chunkTC = (int)BufferUtils.byteArrayToInt(b4, 0, 3, false);
	
						fin.readFully(b4, 0, 4); // timecode extension and stream id
						{
							amfPacket = new AMFPacket(chunkType,0,chunkSize);
							amfPacket.setTimecode(chunkTC);
							byte b2[] = new byte[chunkSize];
							fin.readFully(b2);
							{
								amfPacket.addData(b2,0,chunkSize);
								fin.readFully(b4, 0, 4); // previous tag size
							}
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			amfPacket = null;
		}
		return amfPacket;
	}

	public static void readPrevChunkHeader(RandomAccessFile fin, byte b[], int[] chunkHeader)
	{
		int chunkPrevSize = 0;
		// Type slot is preset to 0x7F so the caller can tell that no header was decoded. It stays
		// 0x7F on a null file, a zero or negative previous size, or a failure before the decode.
		chunkHeader[FLV_CHUNKHEADER_ITYPE] = 0x7F;
	
		if (fin == null)
			return;
	
		try
		{
			// The file pointer must sit just after a previous-tag-size field, that is, at the
			// start of a tag or at end of file. Reading those 4 bytes returns the pointer to where
			// it started.
			fin.seek(fin.getFilePointer()-4);
			fin.readFully(b, 0, 4);
			chunkPrevSize = (int)BufferUtils.byteArrayToInt(b, 0, 4, false);
			// The trailer holds 11 plus the payload length of the preceding tag, as written by
			// writeChunk. Stepping back 4 plus that value lands on the first byte of the preceding
			// tag.
			if (chunkPrevSize>0)
			{
				fin.seek(fin.getFilePointer()-(4+chunkPrevSize));
				fin.readFully(b, 0, FLV_CHUNKHEADER_BUFFERSIZE);
				chunkHeader[FLV_CHUNKHEADER_ITYPE] = b[0]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] = (int)b[ 1]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] |= (int)b[ 2]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] |= (int)b[ 3]&0x0FF;
				// Timecode is rebuilt with byte 7 (the extension) as the top 8 bits, followed by
				// bytes 4, 5 and 6. Bytes 4 to 7 = 00 01 00 02 yield 0x02000100. A timecode of
				// 0x80000000 or above comes out negative as an int.
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] = (int)b[ 7]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 4]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 5]&0x0FF;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 6]&0x0FF;
     			// First and second payload bytes are masked to 0 to 255 here, unlike
     			// readChunkHeader, which stores them sign-extended.
     			chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE] = (int)b[11]&0x0FF;
     			chunkHeader[FLV_CHUNKHEADER_SECONDBYTE] = (int)b[12]&0x0FF;
				// After the 13-byte read the pointer is at tag start plus 13. Stepping back 2
				// leaves it at the first payload byte of the preceding tag.
				fin.seek(fin.getFilePointer()-2);
			}
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(18 + 99, ""), ex);
		}
		return;
	}

	public static void readChunkHeader(RandomAccessFile fin, byte b[], int[] chunkHeader)
	{
		chunkHeader[FLV_CHUNKHEADER_ITYPE] = 0x7F;
	
		if (fin == null)
			return;
	
		long chunkStartPtr = 0;
        try
        {
            // Tag start is remembered so the final seek can position relative to it regardless of
            // how many bytes were read.
            chunkStartPtr = fin.getFilePointer();
            fin.readFully(b, 0, FLV_CHUNKHEADER_BUFFERSIZE);
            chunkHeader[FLV_CHUNKHEADER_ITYPE] = b[0]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ISIZE] = (int)b[1]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
            chunkHeader[FLV_CHUNKHEADER_ISIZE] |= (int)b[ 2]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
            chunkHeader[FLV_CHUNKHEADER_ISIZE] |= (int)b[ 3]&0x0FF;
            // Same 32-bit timecode assembly as readPrevChunkHeader: extension byte 7 on top, then
            // bytes 4, 5 and 6.
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] = (int)b[ 7]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 4]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 5]&0x0FF;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
            chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= (int)b[ 6]&0x0FF;
            // These two slots keep the signed byte value, so 0x97 is stored as -105. getFrameType
            // and getVideoCodec mask the bits they need, and isVideoKeyFrame(int[]) masks the
            // second byte before comparing it.
            chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE] = (int)b[11];
            chunkHeader[FLV_CHUNKHEADER_SECONDBYTE] = (int)b[12];
            // Leaves the pointer at the first payload byte, so a caller can read
            // chunkHeader[ISIZE] payload bytes straight away, as writeDuration does.
            fin.seek(chunkStartPtr + FLV_CHUNKHEADER_HEADERSIZE);
        }
        catch (Exception ex)
        {
            // Any failure, including end of file during the 13-byte read, marks the header invalid
            // with the 0x7F type.
            chunkHeader[FLV_CHUNKHEADER_ITYPE] = 0x7F;
        }
		return;
	}

	public static boolean readHeader(InputStream fin)
	{
		byte[] b4 = new byte[4];

		if (fin == null)
			return false;

		int count = 0;
		try
		{
			// Skips the 13 bytes that writeShortHeader produces: 4 bytes of signature and version,
			// 1 flags byte, the 4-byte data offset, and the first 4-byte previous-tag-size.
			// Contents are not checked.
			count = fin.read(b4, 0, 4);
			if (count != -1)
			{
		  		count = fin.read(b4, 0, 1);
		  		if (count != -1)
		  		{
		     		count = fin.read(b4, 0, 4);
		     		if (count != -1)
		     		{
		     			count = fin.read(b4, 0, 4);
					}
		  		}
			}
			// Only an end-of-stream result makes this return false. The stream position afterwards
			// is the first tag.
			if (count == -1)
				return false;
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 35 + (35 + 58 + 58)), ex);
		}
		return true;
	}

	public static boolean readHeader(DataInput fin)
	{
		byte[] b4 = new byte[4];

		if (fin == null)
			return false;

		boolean success = true;
		try
		{
			// Consumes the same 13 header bytes as the InputStream overload. A short or failing
			// input makes readFully throw, which is logged and reported as false.
			fin.readFully(b4, 0, 4);
  			fin.readFully(b4, 0, 1);
     		fin.readFully(b4, 0, 4);
 			fin.readFully(b4, 0, 4);
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", 3 + (51 + (3 + 51))), ex);
			success = false;
		}
		return success;
	}

	/**
	 * Writes a short flv header, which includes audio and video, into the output stream.
	 *
	 * @param fout OutputStream
	 */
	public static void writeShortHeader(OutputStream fout)
	{
		byte[] b4 = new byte[4];

		if (fout == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 62 - 2));
			return;
		}

		try
		{
			/*
				- Field name  -  Field type  -  Comment(s)
				+-------------+----------------------+-------
				| Signature   | UI8                  | Signature byte always 'F' (0x46)
				| Signature   | UI8                  | Signature byte always 'L' (0x4C)
				| Signature   | UI8                  | Signature byte always 'V' (0x56)
				| Version     | UI8                  | Version (for example, 0x01 for FLV version 1)
				| TypeFlagsReserved | UB [5]                 | Shall be 0
				| TypeFlagsAudio | UB [1]                 | Audio tags are present
				| TypeFlagsReserved | UB [1]                 | Shall be 0
				| TypeFlagsVideo | UB [1]                 | Video tags are present
				| DataOffset  | UI32                | The length of this header in bytes
				+-------------+----------------------+-------
			*/

			b4[0] = (byte)0x0046; // 'F'
			b4[1] = (byte)0x004C; // 'L'
			b4[2] = (byte)0x0056; // 'V'
			b4[3] = (byte)0x0001; // version
			fout.write(b4);

			// Flags byte 0x05 sets bit 2 (TypeFlagsAudio) and bit 0 (TypeFlagsVideo) from the
			// table above, with all reserved bits zero.
			b4[0] = (byte)0x0005;
			fout.write(b4, 0, 1);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			// DataOffset 9 equals the 4 signature/version bytes plus 1 flags byte plus these 4
			// bytes, the full header length.
			b4[3] = (byte)0x0009;
			fout.write(b4);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			b4[3] = (byte)0x0000;
			// This zero is the previous-tag-size that precedes the first tag. It completes the 13
			// bytes that readHeader skips.
			fout.write(b4);
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", -62 - 2), ex);
		}
	}

	public static void writeShortHeader(DataOutput fout)
	{
		byte[] b4 = new byte[4];

		if (fout == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 17 * 7));
			return;
		}

		try
		{
			/*
				- Field name  -  Field type  -  Comment(s)
				+-------------+----------------------+-------
				| Signature   | UI8                  | Signature byte always 'F' (0x46)
				| Signature   | UI8                  | Signature byte always 'L' (0x4C)
				| Signature   | UI8                  | Signature byte always 'V' (0x56)
				| Version     | UI8                  | Version (for example, 0x01 for FLV version 1)
				| TypeFlagsReserved | UB [5]                 | Shall be 0
				| TypeFlagsAudio | UB [1]                 | Audio tags are present
				| TypeFlagsReserved | UB [1]                 | Shall be 0
				| TypeFlagsVideo | UB [1]                 | Video tags are present
				| DataOffset  | UI32                | The length of this header in bytes
				+-------------+----------------------+-------
			*/

			b4[0] = (byte)0x0046; // 'F'
			b4[1] = (byte)0x004C; // 'L'
			b4[2] = (byte)0x0056; // 'V'
			b4[3] = (byte)0x0001; // version
			fout.write(b4);

			// Same 13-byte layout as the OutputStream version, with flags 0x05, data offset 9 and
			// a zero first previous-tag-size.
			b4[0] = (byte)0x0005;
			fout.write(b4, 0, 1);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			b4[3] = (byte)0x0009;
			fout.write(b4);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			b4[3] = (byte)0x0000;
			fout.write(b4);
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 1496 / 248, 61), ex);
		}
	}

	public static void writeHeader(OutputStream fout, double dRate, Map paramsMap)
	{
		try
		{
			// Passes -1 for both codec ids and null for the codec type, so writeHeader leaves
			// those metadata entries out.
			writeHeader(fout, dRate, -1, -1, null, paramsMap);
		}
		catch(Exception e)
		{		}
	}

	public static void writeHeader(OutputStream fout, double dRate, int nVideoCodec, int nAudioCodec, String sCodecType, Map paramsMap)
	{
		byte[] b4 = new byte[4];

		if (fout == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", 47 + (9 + (47 + 9))));
			return;
		}

		try
		{
			/*
				- Field name  -  Field type  -  Comment(s)
				+-------------+----------------------+-------
				| Signature   | UI8                  | Signature byte always 'F' (0x46)
				| Signature   | UI8                  | Signature byte always 'L' (0x4C)
				| Signature   | UI8                  | Signature byte always 'V' (0x56)
				| Version     | UI8                  | Version (for example, 0x01 for FLV version 1)
				| TypeFlagsReserved | UB [5]                 | Shall be 0
				| TypeFlagsAudio | UB [1]                 | Audio tags are present
				| TypeFlagsReserved | UB [1]                 | Shall be 0
				| TypeFlagsVideo | UB [1]                 | Video tags are present
				| DataOffset  | UI32                | The length of this header in bytes
				+-------------+----------------------+-------
			*/

			b4[0] = (byte)0x0046; // 'F'
			b4[1] = (byte)0x004C; // 'L'
			b4[2] = (byte)0x0056; // 'V'
			b4[3] = (byte)0x0001; // version
			fout.write(b4);

			// Flags byte 0x05 marks both audio and video as present, matching writeShortHeader.
			// getHeaderFlags and writeHeaderFlags read and rewrite this byte at file offset 4.
			b4[0] = (byte)0x0005;
			fout.write(b4, 0, 1);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			b4[3] = (byte)0x0009;
			fout.write(b4);

			b4[0] = (byte)0x0000;
			b4[1] = (byte)0x0000;
			b4[2] = (byte)0x0000;
			b4[3] = (byte)0x0000;
			fout.write(b4);

			int nType  = 0x012; // ONMETADATA
          	Date currentDate = new Date();
          	// Creation time is formatted in SystemUtils.defaultTimeZone with Locale.US, so the
          	// text does not depend on the JVM default locale.
          	FastDateFormat formatter = FastDateFormat.getInstance(AbstractMessage$2.toString("", -55 - -58),SystemUtils.defaultTimeZone,Locale.US);
        	String sCreated = formatter.format(currentDate);

			AMFDataList amfDataList = new AMFDataList();
			AMFDataMixedArray metaData = new AMFDataMixedArray();
			// The mixed array always gets the dRate value and the creation string. Codec ids are
			// added only when they are 0 or more, and the codec type only when it is non-null, so
			// -1 and null act as omit markers.
			metaData.put(ByteString$2.subSequence("", 271 / 69), new AMFDataItem(dRate));
			metaData.put(AbstractMessage$2.toString("", 99 + 90), new AMFDataItem(sCreated));
			if(nAudioCodec >= 0)
				metaData.put(AbstractMessage$2.toString("", 15 * 23), new AMFDataItem(nAudioCodec));
			if(nVideoCodec >= 0)
				metaData.put(AbstractMessage$2.toString("", 50 + (58 + (50 + 58))), new AMFDataItem(nVideoCodec));
			if(sCodecType != null)
				metaData.put(AbstractMessageLite$1.startsWith("", 47 * 9, 81), new AMFDataItem(sCodecType));
			if (paramsMap != null)
			{
				Set keys = paramsMap.keySet();
				Object values[] = new Object[1];
				// Keys are cast to String while iterating, so a non-String key throws
				// ClassCastException. That lands in the catch after the 13 header bytes have
				// already been written. Each value is converted on its own through
				// AMFUtils.convertParams, and values that convert to null are skipped.
				for (String key : (Set<String>) keys)
				{
					values[0] = paramsMap.get(key);
					AMFData[] items = AMFUtils.convertParams(values);
					if (items != null)
					{
						metaData.put(key, items[0]);
					}
				}
			}

			// The serialized AMF body is a two-item list: a name string first, then the mixed
			// array. It is written as one type 0x12 tag at timecode 0, directly after the file
			// header.
			amfDataList.add(new AMFDataItem(ByteString$2.subSequence("", 33 * 5)));
			amfDataList.add(metaData);

			byte amfData[] = amfDataList.serialize();
			int metaDataLen = amfData.length;
			writeChunk(fout, ByteBuffer.wrap(amfData), metaDataLen, (long)0, (byte)nType);
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 77 + (4 + (4 + 77)), 15), ex);
		}
	}

	public static MediaWriterStatus writeChunk(OutputStream fout, ByteBuffer data, int dataSize, long timecode, byte type)
	{
		// Status comes from MediaWriterStatus's constructor and is changed only in the catch. A
		// null stream returns it unchanged without writing anything.
		MediaWriterStatus status = new MediaWriterStatus();
		byte b4[] = new byte[4];
		if (fout == null)
			return status;

		try
		{
			// chunk type   1   byte
			b4[0]=type;
			fout.write(b4, 0, 1);

			// chunk size   3   bytes
			b4[0]=(byte)(0x000000FF&(dataSize>>16));
			b4[1]=(byte)(0x000000FF&(dataSize>>8));
			b4[2]=(byte)(0x000000FF&(dataSize));
			fout.write(b4, 0, 3);

			// chunk timecode 3 bytes plus 1 extended byte
			b4[0]=(byte)(0x000000FF&(timecode>>16));
			b4[1]=(byte)(0x000000FF&(timecode>>8));
			b4[2]=(byte)(0x000000FF&(timecode));
			b4[3]=(byte)(0x000000FF&(timecode>>24));
			fout.write(b4, 0, 4);

			// stream id   3   bytes
			b4[0]=0;
			b4[1]=0;
			b4[2]=0;
			fout.write(b4, 0, 3);

			// data
			if(data != null)
			{
				// Payload bytes are taken from the backing array starting at arrayOffset, not at
				// the buffer's position. Exactly dataSize bytes are written, so a caller must
				// supply a buffer whose content starts at index 0 of its view. A buffer without an
				// accessible array makes array() throw, which is handled by the catch.
				byte[] dataBuffer = data.array();
				int dataOffset = data.arrayOffset();

				if(dataBuffer != null)
				{
					fout.write(dataBuffer, dataOffset, dataSize);
				}
				else
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).error(CodedInputStream$1.split(405 / 65,"")+dataSize);
				}
			}

			// Previous Tag Size 4 bytes
			int chunkSize = 11 + dataSize;
			b4[0]=(byte)(0x000000FF&(chunkSize>>24));
			b4[1]=(byte)(0x000000FF&(chunkSize>>16));
			b4[2]=(byte)(0x000000FF&(chunkSize>>8));
			b4[3]=(byte)(0x000000FF&(chunkSize));
			fout.write(b4);

		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 9 * 17, 117), ex);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 92 + (19 + (92 + 19)), 114)+type);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", -57 - -62)+data);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(11 + (116 + (11 + 116)), "")+timecode);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", -48 - -26)+dataSize);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(111 + (27 + 111) + 27, "")+b4);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 998 / 187, 10)+fout);

			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", -3 - -51, 55), ex);
			// On any write failure the status carries both the failure flag and the exception,
			// after the tag fields and stream are logged for diagnosis.
			status.setSuccess(false);
			status.setException(ex);
		}
		return status;
	}
	
	public static MediaWriterStatus writeChunk(DataOutput fout, ByteBuffer data, int dataSize, long timecode, byte type)
	{
		// Same tag encoding as the OutputStream overload, for DataOutput targets such as a
		// RandomAccessFile.
		MediaWriterStatus status = new MediaWriterStatus();
		byte b4[] = new byte[4];
		if (fout == null)
			return status;

		try
		{
			// chunk type   1   byte
			b4[0]=type;
			fout.write(b4, 0, 1);

			// chunk size   3   bytes
			b4[0]=(byte)(0x000000FF&(dataSize>>16));
			b4[1]=(byte)(0x000000FF&(dataSize>>8));
			b4[2]=(byte)(0x000000FF&(dataSize));
			fout.write(b4, 0, 3);

			// chunk timecode 3 bytes plus 1 extended byte
			b4[0]=(byte)(0x000000FF&(timecode>>16));
			b4[1]=(byte)(0x000000FF&(timecode>>8));
			b4[2]=(byte)(0x000000FF&(timecode));
			b4[3]=(byte)(0x000000FF&(timecode>>24));
			fout.write(b4, 0, 4);

			// stream id   3   bytes
			b4[0]=0;
			b4[1]=0;
			b4[2]=0;
			fout.write(b4, 0, 3);

			// data
			if(data != null)
			{
				byte[] dataBuffer = data.array();
				int dataOffset = data.arrayOffset();

				if(dataBuffer != null)
				{
					// Writes dataSize bytes from arrayOffset, ignoring the buffer position,
					// exactly like the OutputStream overload.
					fout.write(dataBuffer, dataOffset, dataSize);
				}
				else
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(14 - -33,"")+dataSize);
				}
			}

			// Previous Tag Size 4 bytes
			int chunkSize = 11 + dataSize;
			b4[0]=(byte)(0x000000FF&(chunkSize>>24));
			b4[1]=(byte)(0x000000FF&(chunkSize>>16));
			b4[2]=(byte)(0x000000FF&(chunkSize>>8));
			b4[3]=(byte)(0x000000FF&(chunkSize));
			fout.write(b4);

		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(7 * 39, ""), ex);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", -35 - 40)+type);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 1200 / 198)+data);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(CodedInputStream$1.split(36 - -43, "")+timecode);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 72 + 108, 78)+dataSize);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", 17 * 47)+b4);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 25 * 57)+fout);

			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 96 + (96 + 52) + 52), ex);
			status.setSuccess(false);
			status.setException(ex);
		}
		return status;
	}

	// interleave data packets and return raw list
	public static List interleavePackets(List audioBuffers, List videoBuffers, List dataBuffers,
										List audioTimecodes, List videoTimecodes, List dataTimecodes,
										long[] lastTC)
	{
		try
		{
			// Passing null data types makes every data packet get type 0x12.
			return FLVUtils.interleavePackets(audioBuffers, videoBuffers, dataBuffers,
									audioTimecodes, videoTimecodes, dataTimecodes,
									null,
									lastTC);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	@SuppressWarnings( { "unchecked" })
	public static List<AMFPacket> interleavePackets(List audioBuffers, List videoBuffers, List dataBuffers,
										List audioTimecodes, List videoTimecodes, List dataTimecodes,
										List dataTypes,
										long[] lastTC)
	{
		// The timecode lists hold deltas. A stream's absolute time is its previous absolute time
		// plus the next list entry, starting from lastTC. The buffer lists must line up index for
		// index with their timecode lists. The input lists are only read, never modified.
		List<AMFPacket> packetList = new ArrayList<AMFPacket>();
		try
		{
			long nLastTCVideo = lastTC[FLVUtils.FLV_TCINDEXVIDEO];
			long nLastTCAudio = lastTC[FLVUtils.FLV_TCINDEXAUDIO];
			long nLastTCData = lastTC[FLVUtils.FLV_TCINDEXDATA];

			int nVideoIndex = 0;
			int nAudioIndex = 0;
			int nDataIndex = 0;
			long seqCounter = 0L;

			// Loops until every timecode list has been fully consumed by its own index. Each pass
			// emits exactly one packet from the stream with the smallest absolute time.
			while (audioTimecodes.size()!=nAudioIndex || videoTimecodes.size()!=nVideoIndex || dataTimecodes.size()!=nDataIndex)
			{
				// An exhausted stream is given Long.MAX_VALUE so it never wins the comparison
				// below.
				long nCurTCVideo = Long.MAX_VALUE;
				long nCurTCAudio = Long.MAX_VALUE;
				long nCurTCData = Long.MAX_VALUE;

				long nTimecodeVideo = 0;
				long nTimecodeAudio = 0;
				long nTimecodeData = 0;

				if(audioTimecodes.size()>nAudioIndex)
				{
					nTimecodeAudio = ((Long)audioTimecodes.get(nAudioIndex)).longValue();
					nCurTCAudio = nLastTCAudio+nTimecodeAudio;
				}

				if(videoTimecodes.size()>nVideoIndex)
				{
					nTimecodeVideo = ((Long)videoTimecodes.get(nVideoIndex)).longValue();
					nCurTCVideo = nLastTCVideo+nTimecodeVideo;
				}

				if(dataTimecodes.size()>nDataIndex)
				{
					nTimecodeData = ((Long)dataTimecodes.get(nDataIndex)).longValue();
					nCurTCData = nLastTCData+nTimecodeData;
				}

				AMFPacket amfPacket = null;
				ByteBuffer dataBuffer;
				// Ties are broken in a fixed order: data first, then video, then audio. With
				// lastTC all 0, audio deltas [0,23] and video deltas [0,33], the output order is
				// video 0, audio 0, audio 23, video 33.
				if(nCurTCData <= nCurTCVideo && nCurTCData <= nCurTCAudio)
				{
					dataBuffer = (ByteBuffer)dataBuffers.get(nDataIndex);
					// With a dataTypes list, the type is taken per data packet at the same index.
					// Without one, 0x12 is used.
					byte dataType = (dataTypes!=null)?((Integer)dataTypes.get(nDataIndex)).byteValue():(byte)0x12;
					amfPacket = new AMFPacket();
					amfPacket.setType(dataType);
					// Each packet keeps both its delta (timecode) and its running absolute time
					// (absTimecode). writePackets(OutputStream, List, long) later writes the
					// absolute one.
					amfPacket.setTimecode(nTimecodeData);
					amfPacket.setAbsTimecode(nCurTCData);
					amfPacket.setDataBuffer(dataBuffer);
	
					nLastTCData = nCurTCData;
					nDataIndex++;
				}
				else if(nCurTCVideo <= nCurTCAudio && nCurTCVideo <= nCurTCData)
				{
					dataBuffer = (ByteBuffer)videoBuffers.get(nVideoIndex);
					amfPacket = new AMFPacket();
					amfPacket.setType(9); // video
					amfPacket.setTimecode(nTimecodeVideo);
					amfPacket.setAbsTimecode(nCurTCVideo);
					amfPacket.setDataBuffer(dataBuffer);
	
					nLastTCVideo = nCurTCVideo;
					nVideoIndex++;
				}
				else // Audio
				{
					dataBuffer = (ByteBuffer)audioBuffers.get(nAudioIndex);
					amfPacket = new AMFPacket();
					amfPacket.setType(8); // audio
					amfPacket.setTimecode(nTimecodeAudio);
					amfPacket.setAbsTimecode(nCurTCAudio);
					amfPacket.setDataBuffer(dataBuffer);
	
					nLastTCAudio = nCurTCAudio;
					nAudioIndex++;
				}

				if(amfPacket != null)
				{
					// Sequence numbers restart at 0 on every call, so they only order packets
					// within one returned list.
					amfPacket.setSeq(seqCounter++);
					packetList.add(amfPacket);
				}
	
			}
			// Running timecodes are stored back only after a complete pass, so the next call
			// continues from the last emitted packet of each stream. If an exception interrupts
			// the loop, lastTC is left unchanged and the partial list is returned.
			lastTC[FLVUtils.FLV_TCINDEXVIDEO] = nLastTCVideo;
			lastTC[FLVUtils.FLV_TCINDEXAUDIO] = nLastTCAudio;
			lastTC[FLVUtils.FLV_TCINDEXDATA] = nLastTCData;
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(ByteString$2.subSequence("", 39 * 11)+audioTimecodes.size()+ByteString$2.subSequence("", 4 + (48 + (48 + 4)))+videoTimecodes.size()+AbstractMessageLite$1.startsWith("", 448 / 116, 83)+dataTimecodes.size()+AbstractParser$1.equals(59 * 19, ""), ex);
		}
		return packetList;
	}
	
	public static void writePackets(OutputStream fout, 
			List packetList, long tcOffsetOrigin)
	{
		try
		{
			ByteBuffer dataBuffer;
			long packetTimecode;
			for(AMFPacket packet: (List<AMFPacket>) packetList)
			{
				dataBuffer = packet.getDataBuffer();
				// Rebases each packet's absolute timecode on tcOffsetOrigin. For absTimecode 5000
				// and origin 4000 the tag gets 1000. Anything below the origin is logged and
				// clamped to 0.
				packetTimecode = packet.getAbsTimecode()-tcOffsetOrigin;
				if(packetTimecode<0)
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).warn(AbstractMessage$2.toString("", 56 + (93 + (56 + 93)))+packet.getAbsTimecode()+""+tcOffsetOrigin);
					packetTimecode=0;
				}
				// The payload length is the buffer's limit, and writeChunk copies that many bytes
				// from the array offset.
				FLVUtils.writeChunk(fout, dataBuffer, dataBuffer.limit(), packetTimecode, (byte)packet.getType());
			}
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 84 + 50), ex);
		}
		
	}
	
	// interleave data packets
	public static void writePackets(OutputStream fout,
										List audioBuffers, List videoBuffers, List dataBuffers,
										List audioTimecodes, List videoTimecodes, List dataTimecodes,
										long[] lastTC)
	{
		try
		{
			// Passes null data types, so data tags are written with type 0x12.
			writePackets(fout, audioBuffers, videoBuffers, dataBuffers, audioTimecodes, videoTimecodes, dataTimecodes, null, lastTC);
		}
		catch(Exception e)
		{
		}
	}

	public static void writePackets(OutputStream fout,
					List audioBuffers, List videoBuffers, List dataBuffers,
					List audioTimecodes, List videoTimecodes, List dataTimecodes,
					List dataTypes,
					long[] lastTC)
	{
		try
		{
			// Passes a null adjuster, so data payloads are written as they are.
			writePackets(fout, audioBuffers, videoBuffers, dataBuffers, audioTimecodes, videoTimecodes, dataTimecodes, dataTypes, lastTC, null);
		}
		catch(Exception e)
		{
		}
	}

	@SuppressWarnings( { "unchecked" })
	public static void writePackets(OutputStream fout,
										List audioBuffers, List videoBuffers, List dataBuffers,
										List audioTimecodes, List videoTimecodes, List dataTimecodes,
										List dataTypes,
										long[] lastTC,
										IFLVWriterAdjustTimecode tcAdjuster)
	{
		try
		{
			// Unlike interleavePackets, this merge consumes its inputs. The head entry of the
			// chosen stream is removed from its buffer, timecode and, for data, type list after
			// being written, so all lists are empty after a complete run.
			long nLastTCVideo = lastTC[FLVUtils.FLV_TCINDEXVIDEO];
			long nLastTCAudio = lastTC[FLVUtils.FLV_TCINDEXAUDIO];
			long nLastTCData = lastTC[FLVUtils.FLV_TCINDEXDATA];

			// Loop ends only when all three timecode lists are empty. The buffer lists must stay
			// the same length as their timecode lists or get(0) fails.
			while (audioTimecodes.size()!=0 || videoTimecodes.size()!=0 || dataTimecodes.size()!=0)
			{
				long nCurTCVideo = Long.MAX_VALUE;
				long nCurTCAudio = Long.MAX_VALUE;
				long nCurTCData = Long.MAX_VALUE;

				if(audioTimecodes.size()>0)
				{
					nCurTCAudio = ((Long)audioTimecodes.get(0)).longValue()+nLastTCAudio;
				}

				if(videoTimecodes.size()>0)
				{
					nCurTCVideo = ((Long)videoTimecodes.get(0)).longValue()+nLastTCVideo;
				}

				if(dataTimecodes.size()>0)
				{
					nCurTCData = ((Long)dataTimecodes.get(0)).longValue()+nLastTCData;
				}

				ByteBuffer dataBuffer;
				// Same tie order as interleavePackets: data, then video, then audio. Each chosen
				// tag is written with its absolute time, the previous running time plus the head
				// delta.
				if(nCurTCData <= nCurTCVideo && nCurTCData <= nCurTCAudio)
				{
					dataBuffer = (ByteBuffer)dataBuffers.get(0);
					byte dataType = (dataTypes!=null)?((Integer)dataTypes.get(0)).byteValue():(byte)0x12;
					// if we have a callback, check to see if we need to adjust the timecode
					if (tcAdjuster != null)
					{
						// If we adjusted, we will get  back a new buffer, otherwise this will be null
						ByteBuffer workBuffer = tcAdjuster.adjustDataTimecode(dataBuffer, dataType, nCurTCData);
						// If we got a new buffer back, use it, otherwise keep the one we already have
						dataBuffer = (workBuffer == null) ? dataBuffer : workBuffer;
					}
					// When an adjuster returned a replacement buffer, that buffer's limit becomes
					// the payload length instead of the original's.
					FLVUtils.writeChunk(fout, dataBuffer, dataBuffer.limit(), nCurTCData, dataType);
	
					nLastTCData = nCurTCData;
	
					if(dataTypes!=null)
						dataTypes.remove(0);
					dataBuffers.remove(0);
					dataTimecodes.remove(0);
				}
				else if(nCurTCVideo <= nCurTCAudio && nCurTCVideo <= nCurTCData)
				{
					dataBuffer = (ByteBuffer)videoBuffers.get(0);
					FLVUtils.writeChunk(fout, dataBuffer, dataBuffer.limit(), nCurTCVideo, (byte)9);
					nLastTCVideo = nCurTCVideo;
	
					videoBuffers.remove(0);
					videoTimecodes.remove(0);
				}
				else // Audio
				{
					dataBuffer = (ByteBuffer)audioBuffers.get(0);
	
					FLVUtils.writeChunk(fout, dataBuffer, dataBuffer.limit(), nCurTCAudio, (byte)8);
					nLastTCAudio = nCurTCAudio;
	
					audioBuffers.remove(0);
					audioTimecodes.remove(0);
				}
			}
			// Running timecodes are saved only after the loop completes. On an exception the tags
			// already written and the entries already removed stay that way, but lastTC is not
			// advanced.
			lastTC[FLVUtils.FLV_TCINDEXVIDEO] = nLastTCVideo;
			lastTC[FLVUtils.FLV_TCINDEXAUDIO] = nLastTCAudio;
			lastTC[FLVUtils.FLV_TCINDEXDATA] = nLastTCData;
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 16 + 91)+audioTimecodes.size()+AbstractMessageLite$1.startsWith("", 21 + (66 + 21) + 66, 11)+videoTimecodes.size()+AbstractMessageLite$1.startsWith("", 219 / 38, 86)+dataTimecodes.size()+AbstractMessage$2.toString("", 14 + (10 + (14 + 10))), ex);
		}
	}

	public static long adjustFirstPacketTCs(List audioTimecodes, List videoTimecodes, List dataTimecodes)
	{
		long firstTC = 0;
		// Takes the smallest head entry of the three timecode lists, treating an empty list as
		// Long.MAX_VALUE. If all three are empty the result is Long.MAX_VALUE and no list is
		// changed.
		firstTC = Math.min(audioTimecodes.size()>0?((Long)audioTimecodes.get(0)).longValue():Long.MAX_VALUE,Math.min(videoTimecodes.size()>0?((Long)videoTimecodes.get(0)).longValue():Long.MAX_VALUE,dataTimecodes.size()>0?((Long)dataTimecodes.get(0)).longValue():Long.MAX_VALUE));

		// Only each list's head entry is shifted, because later entries are deltas from the
		// previous one. Audio head 1000 and video head 1040 become 0 and 40, and 1000 is returned
		// for use as the offset origin.
		if(audioTimecodes.size()>0)
		{
			long TC = ((Long)audioTimecodes.get(0)).longValue();
			audioTimecodes.set(0, new Long(TC-firstTC));
		}

		if(videoTimecodes.size()>0)
		{
			long TC = ((Long)videoTimecodes.get(0)).longValue();
			videoTimecodes.set(0, new Long(TC-firstTC));
		}

		if(dataTimecodes.size()>0)
		{
			long TC = ((Long)dataTimecodes.get(0)).longValue();
			dataTimecodes.set(0, new Long(TC-firstTC));
		}
		return firstTC;
	}

	/**
	 * This method writes the OnMetaData duration into the filename that is passed in.  Only the
	 * first OnMetaData that it finds will have its duration written.  So if there is more
	 * than one in the file, only the first one will get its duration updated.  All
	 * others will be passed over and not updated.
	 * @param inFile
	 * @param nDuration
	 */
	public static void writeDuration(File inFile, double nDuration)
	{
		RandomAccessFile fin = null;
		boolean fixed = false;

		// Try the optimized approach first.  We assume that there is an OnMetaData
		// event as the first tag in the file.  If this is not true, then the
		// optimized approach will fail and we will use our search approach instead.
		try
		{
			// Works through a WowzaRandomAccessFile opened with a mode from the looked-up string.
			// Both strategies below update the file in place with RandomAccessFile.writeDouble,
			// which stores 8 big-endian bytes.
			fin = new WowzaRandomAccessFile(inFile.toString(), AbstractMessage$2.toString("", 413 / 76));

			// Check the bytes at offset 44 for the expected leading metadata key.
			fin.seek(44);
			byte bEventHeader[] = new byte[8];
			fin.read(bEventHeader);

			String sEventHeader = "";

			// Unless we have an onMetaData event here we are not going to be able
			// to perform our update optimized approach and then we will force the
			// search mode to work instead.  We won't bail right away because we
			// already consumed some of the file contents.
			try {sEventHeader = new String(bEventHeader);} catch (Exception e) {}
			if (! fixed && sEventHeader != null && sEventHeader.equals(ByteString$2.subSequence("", 94 + (3 + (94 + 3)))))
			{
				// Getting here means that the expected layout is in place.
				fin.seek(53);
				fin.writeDouble(nDuration);
				fixed = true;
			}

			// If we didn't fix the duration above we will have to use our search
			// mode to find the spot to update the duration.
			if (! fixed)
			{
				// Fallback strategy: reads the first tag header at offset 13. Only type 0x12 or
				// 0xF payloads are searched, and readChunkHeader leaves the pointer at the payload
				// start.
				fin.seek(13);
				byte bHeader[] = new byte[FLV_CHUNKHEADER_BUFFERSIZE];
				int chunkHeaderSimple[] = new int[FLV_CHUNKHEADER_VALUESIZE];
				readChunkHeader(fin, bHeader, chunkHeaderSimple);

				if (chunkHeaderSimple[0] == 0x12 || chunkHeaderSimple[0] == 0xF)
				{
					// The whole payload, chunkHeader[ISIZE] bytes, is read into memory for the
					// scan.
					byte b[] = new byte[chunkHeaderSimple[1]];
					fin.read(b, 0, b.length);

					// Looks for a fixed 10-byte pattern whose first byte is 0x08 and last byte is
					// 0x00. The bound b.length-10 keeps i+9 inside the array.
					for (int i=0; i<b.length-10; i++)
					{
						if (b[i+0] == 0x8 && b[i+1] == 0x64 && b[i+2] == 0x75 && b[i+3] == 0x72 && b[i+4] == 0x61 && b[i+5] == 0x74 && b[i+6] == 0x69 && b[i+7] == 0x6f && b[i+8] == 0x6e && b[i+9] == 0x00)
						{
							// After the payload read the pointer is at payloadStart+length, so
							// this seek lands at payloadStart+i+10, just after the pattern. A
							// match at i=30 writes at payloadStart+40. Only the first match is
							// written because of the break.
							fin.seek(fin.getFilePointer()-chunkHeaderSimple[1]+10+i);
							fin.writeDouble(nDuration);
							fixed = true;
							break;
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(CodedInputStream$1.split(545 / 118, ""), ex);
		}

		try
		{
			// The file is closed in its own try so a failed update still releases it.
			if (fin != null)
				fin.close();
			fin = null;
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", -57 - 39, 28), ex);
		}

		return;
	}

	public static long getLastTC(File inFile)
	{
		RandomAccessFile fin = null;
		boolean fixed = false;
		long nLastTC = 0;

		// Try the metadata duration first; fall back to the timecode of the last tag.
		if (! fixed)
		{
			BufferedInputStream bstream = null;
			try
			{
				// We will try and extract it from the onMetaData event
				bstream = new BufferedInputStream(new FileInputStream(inFile));
				readHeader(bstream);
				AMFPacket rtmpPacket = readChunk(bstream);
				if(rtmpPacket.getType() == 0x12)
				{
					AMFDataList amfList = new AMFDataList(rtmpPacket.getData());
					// Needs the first tag to be type 0x12 with at least two AMF items, the second
					// being a mixed array (type 8) that contains the looked-up key.
					if(amfList.size()>1 && amfList.get(1).getType() == 8)
					{
						AMFDataMixedArray mixArray = (AMFDataMixedArray)amfList.get(1);
						if(mixArray.containsKey(AbstractParser$1.equals(23 + 61, "")))
						{
							// The stored number is multiplied by 1000 and rounded, so 12.3456
							// becomes 12346.
							nLastTC = Math.round(mixArray.getDouble(AbstractMessageLite$1.startsWith("", 57 + 55, 114))*1000.0d);
							fixed = true;
						}
					}
				}
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", -58 - 34), ex);
			}
			try
			{
				if (bstream != null)
					bstream.close();
				bstream = null;
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 1073 / 237), ex);
			}
		}

		if(!fixed)
		{
			try
			{
				// try getting the last timecode from the file
				fin = new WowzaRandomAccessFile(inFile.toString(), "");
				// Fallback strategy: uses the final tag's header.
				long fileSize = fin.length();
				// Note: A minimum chunk MUST be 17 bytes in length (13 byte header + 4 byte footer)
				if(fileSize > (13+4))
				{
					int chunkPrevSize = 0;
					fin.seek(fileSize-4);
					// RandomAccessFile.readInt reads the last 4 bytes big-endian, the
					// previous-tag-size that writeChunk appends after every tag.
					chunkPrevSize = fin.readInt();
					if (chunkPrevSize>0)
					{
						// Seeking back 4 plus the trailer value lands on the start of the last
						// tag, where readChunkHeader decodes its 32-bit timecode.
						fin.seek(fileSize-(4+chunkPrevSize));
						int[] chunkHeaderSimple = new int[FLV_CHUNKHEADER_VALUESIZE];
						byte bHeader[] = new byte[FLV_CHUNKHEADER_BUFFERSIZE];
						readChunkHeader(fin, bHeader, chunkHeaderSimple);
						// The int timecode is widened without sign, so a header value of -1
						// becomes 4294967295.
						nLastTC = ((long)chunkHeaderSimple[FLV_CHUNKHEADER_ITIMECODE]&0x00FFFFFFFFL);
					}
				}
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 79 + 22, 74), ex);
			}

			try
			{
				if (fin != null)
					fin.close();
				fin = null;
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(64 + 102, ""), ex);
			}
		}
		return nLastTC;
	}

	public static boolean isVideoKeyFrame(AMFPacket packet)
	{
		boolean bKeyFrame = false;
		// Requires a video tag (type 9) with at least two payload bytes, then frame type 1 in the
		// first byte.
		if(packet.getType() == 9 && packet.getSize()>=2)
		{
			int firstByte = packet.getFirstByte();
			// check the first byte of video data to determine if we have a key frame
			bKeyFrame = (FLVUtils.getFrameType(firstByte) == FLV_KFRAME);
		
			// If we might have a key frame, check the packet type byte for codecs that use it.
			if(bKeyFrame)
			{
				// check the second byte of video data to determine if we have a valid codec config packet
				int secondByte = packet.getSecondByte();
	
				int videoCodec = FLVUtils.getVideoCodec(firstByte);
				// For codec ids 7 and 12 the second byte must also be 0x01. Bytes 17 01 give true
				// and 17 00 give false. For codec 2 a first byte of 0x12 is enough, whatever the
				// second byte.
				boolean bCheckFramePacketAlignment = (videoCodec == 7 || videoCodec == 12);
	            if(bCheckFramePacketAlignment)
	            {
					if(secondByte != 0x01)
					{
						// for these codecs, anything besides 0x01 is not a frame packet
						bKeyFrame = false;
					}
	            }
			}
		}
		return bKeyFrame;
	}

	public static boolean isVideoCodecConfig(int firstByte, int secondByte)
	{
		boolean isCodecConfigPacket = false;
		// No frame-type check here, only codec and second byte. (0x17, 0x00) gives true, (0x17,
		// 0x01) gives false, and (0x12, 0x00) gives false because codec 2 is not in the list.
		int videoCodec = FLVUtils.getVideoCodec(firstByte);
		
        // Only codec ids 7, 12, 10, 11 and 8 can be config packets. For all others the result is
        // false.
        if(videoCodec == 7 || videoCodec == 12
		   || videoCodec == 10 || videoCodec == 11
		   || videoCodec == 8)
		{
			if(secondByte == 0x00)
			{
				// the decoder configuration record is flagged with a 0x00
				isCodecConfigPacket = true;
			}
		}
        return isCodecConfigPacket;
	}
	
	public static boolean isVideoCodecConfig(AMFPacket packet)
	{
		boolean isCodecConfigPacket = false;

		// Same test as the int overload, limited to video tags (type 9) with at least two payload
		// bytes.
		if(packet.getType() == 9 && packet.getSize()>=2)
		{
			int firstByte = packet.getFirstByte();

			// check the second byte of video data to determine if we have a valid codec config packet
			int secondByte = packet.getSecondByte();

			int videoCodec = FLVUtils.getVideoCodec(firstByte);

			if(videoCodec == 7 || videoCodec == 12
				   || videoCodec == 10 || videoCodec == 11
				   || videoCodec == 8)
			{
				if(secondByte == 0x00)
				{
					// the decoder configuration record is flagged with a 0x00
					isCodecConfigPacket = true;
				}
			}
		}
		
		return isCodecConfigPacket;
	}

	public static boolean isVideoCodecConfig(ByteBuffer packetData)
	{
		boolean isCodecConfigPacket = false;
		// Uses absolute get(0) and get(1), so the buffer's position is ignored and left untouched.
		// Both bytes are masked to 0 to 255 before use.
		if(packetData.limit() >= 2)
		{
			int firstByte = packetData.get(0)&0x00FF;
			// check the second byte of video data to determine if we have a valid codec config packet
			int secondByte = packetData.get(1)&0x00FF;

			int videoCodec = FLVUtils.getVideoCodec(firstByte);

			if(videoCodec == 7 || videoCodec == 12
				   || videoCodec == 10 || videoCodec == 11
				   || videoCodec == 8)
			{
				if(secondByte == 0x00)
				{
					// the decoder configuration record is flagged with a 0x00
					isCodecConfigPacket = true;
				}
			}
		}

		return isCodecConfigPacket;
	}

	public static boolean isAudioCodecConfig(AMFPacket packet)
	{
	    try
	    {
	        boolean bCodecConfig = false;
	        // Only audio tags (type 8) with at least two payload bytes qualify. The codec comes
	        // from the high nibble of the first byte.
	        if(packet.getType() == 8 && packet.getSize()>=2)
	        {
	            // check the first byte of audio data to determine if we have a codec config packet
	            int firstByte = packet.getFirstByte();

	            // check the second byte of audio data to determine if we have a config packet
	            int secondByte = packet.getSecondByte();

	            int audioCodec = FLVUtils.getAudioCodec(firstByte);
	            // Codec ids 10, 9, 12 and 13 are checked, each with a zero second byte. 0xAF 0x00
	            // gives codec 10 and true, 0xAF 0x01 gives false, and 0x2F 0x00 gives false
	            // because codec 2 is not listed.
	            if (audioCodec == 10 ||
	                audioCodec == 9 ||
	                audioCodec == 12 ||
	                audioCodec == 13)
	            {
	                if (secondByte == 0x00)
	                {
	                    // the codec configuration is flagged with a 0x00
	                    bCodecConfig = true;
	                }
	            }
	        }
	        // Any exception, for example from a packet with no data, is reported as false.
	        return bCodecConfig;
	    }
	    catch(Exception e)
	    {
	        return false;
	    }
	}

	public static boolean isAudioCodecConfig(ByteBuffer packetData)
	{
		boolean bCodecConfig = false;
		// Same audio test on raw payload bytes, using absolute reads so the buffer position is
		// unchanged.
		if(packetData.limit() >= 2)
		{
			// check the first byte of audio data to determine if we have a codec config packet
			int firstByte = packetData.get(0)&0x00FF;

			// check the second byte of audio data to determine if we have a config packet
			int secondByte = packetData.get(1)&0x00FF;

			int audioCodec = FLVUtils.getAudioCodec(firstByte);
			if(audioCodec == 10 || audioCodec == 9 || audioCodec == 12 || audioCodec == 13)
			{
				if(secondByte == 0x00)
				{
					// the codec configuration is flagged with a 0x00
					bCodecConfig = true;
				}
			}
		}
		return bCodecConfig;
	}

	/**
	 * Returns the audio layer for the given MP3 audio packet.
	 * 
	 * @param packet AMFPacket whose layer is to be determined
	 * @return audio layer (or -1 if <code>packet</code> is not MP3 audio ) 
	 */
	public static int getAudioMP3Layer(AMFPacket packet)
	{
	    try
	    {
	        int mp3Layer = -1;
	        // The result stays -1 when the packet is not audio, is shorter than 2 bytes, is not
	        // codec 2, or is shorter than 5 bytes. Exceptions give 0 instead.
	        if(packet.getType() == 8 && packet.getSize()>=2)
	        {
	            // the codec id is in the first byte of audio data
	            int firstByte = packet.getFirstByte();

	            // For MP3 ...
	            if (FLVUtils.getAudioCodec(firstByte) == 2)
	            {
	                if (packet.getSize() >= 5)
	                {
	                    // Skips the 1-byte audio tag header and passes the remaining size-1 bytes
	                    // to MP3Utils.getLayer.
	                    mp3Layer = MP3Utils.getLayer(packet.getData(), 1, packet.getSize()-1);
	                }
	            }
	        }
	        return mp3Layer;
	    }
	    catch(Exception e)
	    {
	        return 0;
	    }
	}

	public static int getAudioCodec(AMFPacket packet)
	{
		try
		{
			int nAudioCodecId = -1;
			// -1 means not an audio packet or an empty one. An exception gives 0, which is itself
			// a valid codec id.
			if(packet.getType() == 8 && packet.getSize()>=1)
			{
				// the codec id is in the first byte of audio data
				int firstByte = packet.getFirstByte();
	
				nAudioCodecId = FLVUtils.getAudioCodec(firstByte);
			}
			return nAudioCodecId;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public static int getVideoCodec(AMFPacket packet)
	{
		int nVideoCodecId = -1;
		// -1 means not a video packet or an empty one. Otherwise the id is the low nibble of the
		// first payload byte.
		if(packet.getType() == 9 && packet.getSize()>=1)
		{
			// the codec id is in the first byte of video data
			int firstByte = packet.getFirstByte();

			nVideoCodecId = FLVUtils.getVideoCodec(firstByte);
		}
		return nVideoCodecId;
	}

	public static int getVideoFrameType(AMFPacket packet)
	{
		// Non-video or empty packets report 2, the FLV_PFRAME value, rather than a distinct
		// not-found value.
		int nVideoFrameTypeId = 2;
		if(packet.getType() == 9 && packet.getSize()>=1)
		{
			// the frame type is in the first byte of video data
			int firstByte = packet.getFirstByte();

			nVideoFrameTypeId = FLVUtils.getFrameType(firstByte);
		}
		return nVideoFrameTypeId;
	}

	public static int getVideoTimecodeOffset(AMFPacket packet)
	{
		int nVideoTimecodeOffset = 0;
		// Check for a packet which is video and is at least 5 bytes long
		if(packet.getType() == 9 && packet.getSize()>=5)
		{
			byte[] videoData = packet.getData();

			// The byte is widened with sign before getVideoCodec, but the 0x0F mask makes that
			// harmless.
			int videoCodecId = FLVUtils.getVideoCodec(videoData[0]);
			if(videoCodecId==7 || videoCodecId==12 || videoCodecId==11 || videoCodecId==10 || videoCodecId==8)
			{
				nVideoTimecodeOffset = getVideoTimecodeOffset(videoData);
			}
		}
		return nVideoTimecodeOffset;
	}

	public static int getVideoTimecodeOffset(byte[] videoData)
	{
		try
		{
			int nVideoTimecodeOffset = 0;
			// Check for a packet which is video and is at least 5 bytes long
			if(videoData.length>=5)
			{
				int videoCodecId = FLVUtils.getVideoCodec(videoData[0]);
				if(videoCodecId==7 || videoCodecId==12 || videoCodecId==11 || videoCodecId==10 || videoCodecId==8)
				{
					// 24-bit composition time offset
					nVideoTimecodeOffset = (int)BufferUtils.byteArrayToInt(videoData, 2, 3);
					// check for negative offset and convert it to a 32-bit signed int
					if((nVideoTimecodeOffset&0x00800000)==0x00800000)
					{
						nVideoTimecodeOffset |= 0xFF000000;
					}
				}
			}
			return nVideoTimecodeOffset;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public static boolean isVideoKeyFrame(ByteBuffer packetData)
	{
		try
		{
			boolean bKeyFrame = false;
			// Same key-frame rule as the packet overload, reading bytes 0 and 1 by absolute index
			// so the buffer position is unchanged.
			if(packetData.limit() >= 2)
			{
				// check the first byte of video data to determine if we have a key frame
				int firstByte = packetData.get(0)&0x00FF;
				bKeyFrame = (FLVUtils.getFrameType(firstByte) == FLV_KFRAME);

				// If we might have a key frame, check the packet type byte for codecs that use it.
				if(bKeyFrame)
				{
					// check the second byte of video data to determine if we have a valid codec config packet
					int secondByte = packetData.get(1)&0x00FF;

					int videoCodec = FLVUtils.getVideoCodec(firstByte);
					// Codec ids 7 and 12 need a second byte of 0x01, so their config packets,
					// which are flagged 0x00, are not counted as key frames.
					boolean bCheckFramePacketAlignment = (videoCodec == 7 || videoCodec == 12);
		            if(bCheckFramePacketAlignment)
		            {
						if(secondByte != 0x01)
						{
							// for these codecs, anything besides 0x01 is not a frame packet
							bKeyFrame = false;
						}
		            }
				}
			}
			return bKeyFrame;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	public static boolean isVideoKeyFrame(byte[] packetData)
	{
		try
		{
			boolean bKeyFrame = false;
			// Byte-array form of the same rule. Fewer than two bytes gives false.
			if(packetData.length >= 2)
			{
				// check the first byte of video data to determine if we have a key frame
				int firstByte = packetData[0]&0x00FF;
				bKeyFrame = (FLVUtils.getFrameType(firstByte) == FLV_KFRAME);

				// If we might have a key frame, check the packet type byte for codecs that use it.
				if(bKeyFrame)
				{
					// check the second byte of video data to determine if we have a valid codec config packet
					int secondByte = packetData[1]&0x00FF;

					int videoCodec = FLVUtils.getVideoCodec(firstByte);
					boolean bCheckFramePacketAlignment = (videoCodec == 7 || videoCodec == 12);
		            if(bCheckFramePacketAlignment)
		            {
						if(secondByte != 0x01)
						{
							// for these codecs, anything besides 0x01 is not a frame packet
							bKeyFrame = false;
						}
		            }
				}
			}
			return bKeyFrame;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	public static boolean isVideoKeyFrame(int[] chunkHeader)
	{
		try
		{
			boolean bKeyFrame = false;
			// check the first byte of video data to determine if we have a key frame
			if(chunkHeader[FLVUtils.FLV_CHUNKHEADER_ITYPE] == 9)
			{
				bKeyFrame = (FLVUtils.getFrameType(chunkHeader[FLVUtils.FLV_CHUNKHEADER_FIRSTBYTE]) == FLV_KFRAME);

				// If we might have a key frame, check the packet type byte for codecs that use it.
				if(bKeyFrame)
				{
					// check the second byte of video data to determine if we have a valid codec config packet
					int secondByte = chunkHeader[FLVUtils.FLV_CHUNKHEADER_SECONDBYTE]&0x00FF;

					int videoCodec = FLVUtils.getVideoCodec(chunkHeader[FLVUtils.FLV_CHUNKHEADER_FIRSTBYTE]);
					boolean bCheckFramePacketAlignment = (videoCodec == 7 || videoCodec == 12);
		            if(bCheckFramePacketAlignment)
		            {
						if(secondByte != 0x01)
						{
							// for these codecs, anything besides 0x01 is not a frame packet
							bKeyFrame = false;
						}
		            }
				}
			}
			return bKeyFrame;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
    // check to see if we need to update the timecodes in the OnCuePoint objects stored in the metadata
    public static AMFPacket updateOnCuePointTimecode(AMFPacket packet, long firstPacketTimecode)
    {
        AMFPacket newPacket = null;

        try
        {
            // Returns null whenever the payload is empty or nothing was updated, so callers can
            // keep using the original packet.
            if (packet.getSize() > 0)
            {
                ByteBuffer inBuffer = packet.getDataBuffer();
                if (inBuffer != null)
                {
                    ByteBuffer outBuffer = updateOnCuePointTimecode(inBuffer, packet.getType(),
                            firstPacketTimecode);
                    if (outBuffer != null)
                    {
                        // Copies from the reserialized buffer's position to its limit and then
                        // restores the position. A freshly wrapped buffer starts at position 0, so
                        // the whole reserialized payload is copied.
                        byte[] newData = new byte[outBuffer.limit()];
                        int pos = outBuffer.position();
                        outBuffer.get(newData);
                        outBuffer.position(pos);

                        // The replacement packet keeps the type, source, relative timecode and
                        // absolute timecode of the original. Only its payload bytes differ.
                        newPacket = new AMFPacket(packet.getType(), packet.getSrc(), newData.length);
                        newPacket.setTimecode(packet.getTimecode());
                        newPacket.setAbsTimecode(packet.getAbsTimecode());
                        newPacket.addData(newData, 0, newData.length);
                    }
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class)
                    .error(AbstractMessage$2.toString("", 27 * 49), e);
        }

        return newPacket;
    }

    /**
     * Checks to see if any ON_CUE_POINT objects in the ByteBuffer need an update of their start
     * timecode based on the latest time we received any data for the beginning of the stream.
     */
    public static ByteBuffer updateOnCuePointTimecode(ByteBuffer inBuffer, int packetType,
            long firstPacketTimecode)
    {
        // Null means no change was made. A new buffer is returned only when the event matched and
        // a value was rewritten.
        ByteBuffer outBuffer = null;

        // If we found one that needs updated, then we will return a newly formatted ByteBuffer
        // with the updated OnCuePoints in place.
        try
        {
            if (inBuffer != null && inBuffer.limit() > 0)
            {
                AMFDataList amfList = new AMFDataList(inBuffer);
                if (amfList != null)
                {
                    boolean bUpdated = false;

                    // Need to verify that this is an ON_CUE_POINT
                    if (amfList.size() >= 2)
                    {
                        int nAmfPos = 0;
                        AMFData amfData = amfList.get(nAmfPos);
                        if (amfData.getType() == 2) // string
                        {
                            // We compare here ignoring case
                            String sData = amfList.getString(nAmfPos);
                            // The event name is compared case-insensitively against a looked-up
                            // name. Any other name leaves the payload untouched.
                            if (sData.equalsIgnoreCase(AbstractParser$1.equals(22 + (126 + (22 + 126)), "")))
                            {
                                // The event data follows the event name.
                                nAmfPos++;

                                // We expect either an OBJECT or a MIXED_ARRAY
                                amfData = amfList.get(nAmfPos);
                                if (amfData.getType() == 3) // object
                                {
                                    AMFDataObj objData = (AMFDataObj) amfList.get(nAmfPos);
                                    // The value is replaced only when the object already has the
                                    // looked-up key, so events without it are not extended.
                                    if (objData.containsKey(ByteString$2.subSequence("", -89 + 117)))
                                    {
                                        // The new value is firstPacketTimecode in seconds: 2500
                                        // becomes 2.5.
                                        objData.put(AbstractMessage$2.toString("", 16 + (39 + 16) + 39),new AMFDataItem(firstPacketTimecode / 1000d));
                                        bUpdated = true;
                                    }
                                }
                                else if (amfData.getType() == 8) // mixed array
                                {
                                    AMFDataMixedArray objData = (AMFDataMixedArray) amfList.get(nAmfPos);
                                    if (objData.containsKey(ByteString$2.subSequence("", 47 + (47 + 57 + 57))))
                                    {
                                        objData.put(AbstractMessage$2.toString("", 1166 / 254), new AMFDataItem(
                                                firstPacketTimecode / 1000d));
                                        bUpdated = true;
                                    }
                                }
                            }
                        }
                    }

                    if (bUpdated)
                    {
                        // Packet type 15 is reserialized with argument 3 and every other type with
                        // 0. A null serialization result leaves the method returning null.
                        byte buffer[] =
                                amfList.serialize(packetType == 15 ? 3 : 0);
                        if (buffer != null)
                            outBuffer = ByteBuffer.wrap(buffer);
                    }
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 9 - 6, 56), e);
        }

        return outBuffer;
    }

    /**
     * Checks to see if the supplied byte buffer contains an onMetadata event, optionally
     * preceded by a command string.
     */
    public static boolean isOnMetadata(byte[] inBuffer)
    {
        boolean bIsOnMetadata = false;
        try
        {
            if (inBuffer != null && inBuffer.length > 0)
            {
                // A leading zero byte is skipped before AMF parsing, so the list starts at the
                // next byte.
                int nStartOfBufferOffset = 0;

                // if this is flex rtmp then we will skip the crud
                if (inBuffer[0] == 0)
                    nStartOfBufferOffset++;

                AMFDataList amfList = new AMFDataList(inBuffer, nStartOfBufferOffset,
                        inBuffer.length - nStartOfBufferOffset);

                if (amfList != null)
                {
                    // At least two items are required, and the first must be a string, before any
                    // name comparison.
                    if (amfList.size() > 1
                            && amfList.get(0).getType() == 2)
                    {
                        String sData = amfList.getString(0);
                        int nAmfPos = 0;

                        // skip a leading command string
                        if (sData.equals(AbstractMessage$2.toString("", 48 + (106 + (106 + 48)))))
                        {
                            nAmfPos++;
                        }

                        // An item must follow the name. A list holding only the command string and
                        // the name is not accepted.
                        if (amfList.size() > (nAmfPos + 1))
                        {
                            AMFData amfData = amfList.get(nAmfPos);
                            if (amfData.getType() == 2)
                            {
                                // We check for this ignoring case
                                sData = amfList.getString(nAmfPos);
                                if (sData
                                        .equalsIgnoreCase(ByteString$2.subSequence("", 526 / 126)))
                                    bIsOnMetadata = true;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any AMF parse failure is reported as false rather than propagated.
            bIsOnMetadata = false;
        }

        return bIsOnMetadata;
    }

    public static boolean isOnMetadataPacket(AMFPacket packet)
    {
        boolean bOnMetadata = false;
        try
        {
            int type = packet.getType();
            // Only data tag types 18 (0x12) and 15 are inspected. Every other type is false
            // without parsing.
            if (type == 18 || type == 15)
            {
                // A packet whose getData throws is also reported as false, because the catch below
                // swallows the exception.
                bOnMetadata = isOnMetadata(packet.getData());
            }
        }
        catch (Exception e)
        {
        }
        return bOnMetadata;
    }

    public static OnMetadataBasic getOnMetadataData(AMFPacket packet)
    {
        OnMetadataBasic onMetadataBasic = null;

        try
        {
            byte[] inBuffer = packet.getData();

            if (inBuffer != null && inBuffer.length > 0)
            {
                int nStartOfBufferOffset = 0;

                // if this is flex rtmp then we will skip the crud
                if (inBuffer[0] == 0)
                    nStartOfBufferOffset++;

                AMFDataList amfList = new AMFDataList(inBuffer, nStartOfBufferOffset,
                        inBuffer.length - nStartOfBufferOffset);
                if (amfList != null)
                {
                    if (amfList.size() > 1 && amfList.get(0).getType() == 2)
                    {
                        // Detection mirrors isOnMetadata, except that a leading command string is
                        // removed from the list so the name always ends up at index 0 and its
                        // payload at index 1.
                        String s = amfList.getString(0);

                        // drop a leading command string
                        if (s.equals(CodedInputStream$1.split(76 + (13 + (76 + 13)), "")))
                        {
                            amfList.remove(0);
                        }

                        if (amfList.size() > 1
                                && amfList.get(0).getType() == 2)
                        {
                            // We check for this ignoring case
                            s = amfList.getString(0);
                            if (s.equalsIgnoreCase(AbstractParser$1.equals(955 / 153, "")))
                            {
                                int type = amfList.get(1).getType();
                                // Only an object (3) or a mixed array (8) payload is copied into a
                                // plain map. Any other payload type leaves the result null.
                                if (type == 3
                                        || type == 8)
                                {
                                    Map<String, AMFData> metadataMap = new HashMap<String, AMFData>();
                                    if (type == 3)
                                    {
                                        AMFDataObj amfObj = (AMFDataObj) amfList.get(1);
                                        for (String key : (List<String>) amfObj.getKeys())
                                        {
                                            metadataMap.put(key, amfObj.get(key));
                                        }
                                    }
                                    else if (type == 8)
                                    {
                                        AMFDataMixedArray amfObj = (AMFDataMixedArray) amfList.get(1);
                                        for (String key : (List<String>) amfObj.getKeys())
                                        {
                                            metadataMap.put(key, amfObj.get(key));
                                        }
                                    }

                                    // From here the result is non-null even if no known key is
                                    // present. Each field stays at OnMetadataBasic's default
                                    // unless its key exists.
                                    onMetadataBasic = new OnMetadataBasic();
                                    try
                                    {
                                        // Each field is read in its own try, so a missing value or
                                        // an unexpected type affects only that field. String
                                        // fields use toString on the AMF value.
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", 112 + (46 + (112 + 46)))))
                                            onMetadataBasic.author = metadataMap.get(CodedInputStream$1.split(120 + 101, "")).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 363 / 60, 112)))
                                            onMetadataBasic.copyright = metadataMap.get(AbstractMessageLite$1.startsWith("", 14 + 100, 36)).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 59 * 47, 84)))
                                            onMetadataBasic.description = metadataMap.get(AbstractMessage$2.toString("", 31 * 19)).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractParser$1.equals(37 * 61, "")))
                                            onMetadataBasic.keywords = metadataMap.get(AbstractParser$1.equals(53 * 25, "")).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(CodedInputStream$1.split(33 * 43, "")))
                                            onMetadataBasic.rating = metadataMap.get(AbstractMessageLite$1.startsWith("", 24 - -59, 64)).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", 15 * 13)))
                                            onMetadataBasic.title = metadataMap.get(CodedInputStream$1.split(43 * 9, "")).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", 9 - -60)))
                                            onMetadataBasic.presetname = metadataMap.get(CodedInputStream$1.split(746 / 200, "")).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 720 / 179, 97)))
                                            onMetadataBasic.creationdate = metadataMap.get(AbstractParser$1.equals(3 * 29, "")).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }
                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", 1166 / 245)))
                                            onMetadataBasic.videodevice = metadataMap.get(ByteString$2.subSequence("", 122 + 42)).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        // Numeric fields cast to AMFDataItem and take doubleValue.
                                        // A value of another AMF type throws ClassCastException,
                                        // which this block's catch ignores, leaving the field at
                                        // its default.
                                        if (metadataMap.containsKey(AbstractParser$1.equals(50 + 1, "")))
                                            onMetadataBasic.framerate = ((AMFDataItem) metadataMap.get(CodedInputStream$1.split(28 - -11, ""))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(CodedInputStream$1.split(99 + (51 + (99 + 51)), "")))
                                            onMetadataBasic.width = ((AMFDataItem) metadataMap.get(AbstractMessageLite$1.startsWith("", 39 * 15, 56))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", 32 - 10)))
                                            onMetadataBasic.height = ((AMFDataItem) metadataMap.get(AbstractMessageLite$1.startsWith("", 33 + 51, 52))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(ByteString$2.subSequence("", 105 + 83)))
                                            onMetadataBasic.displayWidth = ((AMFDataItem) metadataMap.get(ByteString$2.subSequence("", 96 + (96 + 42 + 42))))
                                                    .doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessage$2.toString("", -54 - -10)))
                                            onMetadataBasic.displayHeight = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessage$2.toString("", 84 + 2))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(CodedInputStream$1.split(696 / 151, "")))
                                            onMetadataBasic.frameWidth = ((AMFDataItem) metadataMap
                                                    .get(AbstractParser$1.equals(852 / 230, ""))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 20 + (5 + (20 + 5)), 48)))
                                            onMetadataBasic.frameHeight = ((AMFDataItem) metadataMap
                                                    .get(CodedInputStream$1.split(81 + (29 + (81 + 29)), ""))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 44 + (82 + (44 + 82)), 60)))
                                            onMetadataBasic.videocodecid = metadataMap.get(AbstractParser$1.equals(121 + 50, ""))
                                                    .toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 15 - 40, 25)))
                                            onMetadataBasic.videodatarate = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessageLite$1.startsWith("", -1 - -24, 9))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(ByteString$2.subSequence("", -12 - -34)))
                                            onMetadataBasic.avclevel = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessage$2.toString("", 433 / 144))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(CodedInputStream$1.split(61 * 17, "")))
                                            onMetadataBasic.avcprofile = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessage$2.toString("", 101 + (9 + (101 + 9))))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 84 - 40, 118)))
                                            onMetadataBasic.videokeyframe_frequency = ((AMFDataItem) metadataMap
                                                    .get(AbstractParser$1.equals(50 + (50 + 70 + 70), "")))
                                                    .doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(CodedInputStream$1.split(598 / 108, "")))
                                            onMetadataBasic.audiodevice = metadataMap.get(AbstractMessage$2.toString("", 731 / 120)).toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(ByteString$2.subSequence("", 118 + 75)))
                                            onMetadataBasic.audiosamplerate = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessageLite$1.startsWith("", 114 + (38 + 114) + 38, 46))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractParser$1.equals(7 + (99 + (7 + 99)), "")))
                                            onMetadataBasic.audiochannels = ((AMFDataItem) metadataMap
                                                    .get(AbstractParser$1.equals(-52 - 5, ""))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractMessageLite$1.startsWith("", 52 - 38, 24)))
                                            onMetadataBasic.audioinputvolume = ((AMFDataItem) metadataMap
                                                    .get(AbstractParser$1.equals(36 + (41 + (36 + 41)), "")))
                                                    .doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(ByteString$2.subSequence("", 29 + (29 + 89) + 89)))
                                            onMetadataBasic.audiocodecid = metadataMap.get(AbstractMessage$2.toString("", 15 * 9))
                                                    .toString();
                                    }
                                    catch (Exception ex)
                                    {
                                    }

                                    try
                                    {
                                        if (metadataMap.containsKey(AbstractParser$1.equals(123 - 31, "")))
                                            onMetadataBasic.audiodatarate = ((AMFDataItem) metadataMap
                                                    .get(AbstractMessageLite$1.startsWith("", 123 + (123 + 31 + 31), 121))).doubleValue();
                                    }
                                    catch (Exception ex)
                                    {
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
            // Only failures outside the per-field blocks, such as an AMF parse error, reach here.
            // In that case null is returned.
            WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 1 + 20), e);
        }
        return onMetadataBasic;
    }

    public static byte getHeaderFlags(File inFile)
    {
        RandomAccessFile fin = null;
        byte flags = 0;
        try
        {
            fin = new WowzaRandomAccessFile(inFile.toString(), "");
            // Offset 4 is the flags byte after the 3 signature bytes and the version byte.
            // writeShortHeader and writeHeader store 0x05 there.
            fin.seek(4);
            flags = fin.readByte();
        }
        catch (Exception ex)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessage$2.toString("", 19 * 35), ex);
        }

        try
        {
            if (fin != null)
                fin.close();
            fin = null;
        }
        catch (Exception ex)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class).error(CodedInputStream$1.split(44 + (100 + (44 + 100)), ""), ex);
        }

        // A failed open or read returns 0, which is the same as a header with no audio or video
        // flag set.
        return flags;
    }

    public static void writeHeaderFlags(File inFile, byte flags)
    {
        RandomAccessFile fin = null;

        try
        {
            fin = new WowzaRandomAccessFile(inFile.toString(), AbstractMessage$2.toString("", 61 * 47));
            // Overwrites only the single flags byte at offset 4 in place. The rest of the file is
            // untouched.
            fin.seek(4);
            fin.writeByte(flags);
        }
        catch (Exception ex)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractMessageLite$1.startsWith("", 29 + (31 + (29 + 31)), 25), ex);
        }

        try
        {
            if (fin != null)
                fin.close();
            fin = null;
        }
        catch (Exception ex)
        {
            WMSLoggerFactory.getLogger(FLVUtils.class).error(AbstractParser$1.equals(6 - -44, ""), ex);
        }

        return;
    }

    public static byte[] modifyOnMetadataEvent(byte[] inBuffer, long filterFlags, List<String> removeList, Map<String, AMFData> putMap)
    {
        // The input array itself is returned whenever no change applies: null or 1-byte input, no
        // matching event, an unexpected payload type, a parse error, or a null serialization
        // result.
        byte[] outBuffer = inBuffer;

        try
        {
            if (inBuffer != null && inBuffer.length > 1)
            {
                int nStartOfBufferOffset = 0;

                // if this is flex rtmp then we will skip the crud
                if (inBuffer[0] == 0)
                    nStartOfBufferOffset++;

                AMFDataList amfList = new AMFDataList(inBuffer, nStartOfBufferOffset,
                        inBuffer.length - nStartOfBufferOffset);

                if (amfList != null)
                {
                    boolean bFound = false;
                    int nAmfPos = 0;
                    // Checks at most the first two items, stopping at the first non-string. This
                    // accepts the event name either first or after one leading command string, and
                    // nAmfPos ends just past the name.
                    for (int i=0; i<2; i++)
                    {
                        if (nAmfPos >= amfList.size())
                            break;

                        AMFData amfData = amfList.get(nAmfPos);
                        if (amfData.getType() != 2)
                            break;

                        String sData = amfList.getString(nAmfPos);
                        nAmfPos++;
                        if (sData.equalsIgnoreCase(AbstractMessage$2.toString("", 19 + (38 + (19 + 38)))))
                        {
                            bFound = true;
                            break;
                        }
                    }

                    if (! bFound)
                        return outBuffer;

                    if (nAmfPos >= amfList.size())
                        return outBuffer;

                    AMFData amfData = amfList.get(nAmfPos);

                    int type = amfData.getType();
                    // The event payload must be an object (3) or mixed array (8). IAMFDataObj is
                    // the common view used for both.
                    if (type != 3 && type != 8)
                        return outBuffer;

                    IAMFDataObj onMetadataEventObj = (IAMFDataObj) amfData;

                    for (String key : (List<String>) onMetadataEventObj.getKeys())
                    {
                        amfData = onMetadataEventObj.get(key);

                        boolean remove = false;

                        if (!remove)
                        {
                            // With REMOVE_OBJS set, any nested object, mixed array or array value
                            // is removed, whatever its key.
                            if ((filterFlags & METADATAFILTER_REMOVE_OBJS) == METADATAFILTER_REMOVE_OBJS)
                            {
                                type = amfData.getType();
                                switch(type)
                                {
                                    case 3:  // object
                                    case 8:  // mixed array
                                    case 10: // array
                                        remove = true;
                                        break;
                                }

                                if (remove)
                                {
                                    onMetadataEventObj.remove(key);
                                }
                            }
                        }

                        if (!remove)
                        {
                            // Keys not already removed by the type filter are removed when listed
                            // in removeList. The comparison is exact, through List.contains.
                            if (removeList != null && removeList.contains(key))
                            {
                                remove = true;
                                onMetadataEventObj.remove(key);
                            }
                        }

                    }

                    // Put entries are applied after all removals, so a key in both removeList and
                    // putMap ends up with the putMap value.
                    if (putMap != null)
                    {
                        for (String key : putMap.keySet())
                        {
                            onMetadataEventObj.put(key, putMap.get(key));
                        }
                    }

                    // The whole AMF list is reserialized after editing, and those bytes become the
                    // result.
                    byte[] newBuffer = amfList.serialize();
                    if (newBuffer != null)
                    {
                        outBuffer = newBuffer;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged at info level, and outBuffer, still the original array, is
            // returned.
            WMSLoggerFactory.getLogger(CLASS).info(ByteString$2.subSequence("", 110 + (110 + 24) + 24), e);
        }

        return outBuffer;
    }
    
}
