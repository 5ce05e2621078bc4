/*
 * Maps numeric audio and video codec type ids to display strings using fixed switch tables. Each
 * method starts from a default string, and any id without a case keeps that default. Each method
 * returns null only if the caught exception type is thrown.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

public class MediaUtils
{
	public static final int CODECSTR_FORMAT_VIDEO_UNKNOWN = 0;
	public static final int CODECSTR_FORMAT_VIDEO_PREIOS4 = 1;
	public static final int CODECSTR_FORMAT_VIDEO_POSTIOS4 = 2; 
	
	public static String audioCodecTypeToString(int audioCodecType)
	{
    		try{	
			// Kept for ids that have no case, for example 12, 14, any negative id and any id above
			// 15.
			String strCodec = AbstractMessageLite$1.startsWith("", -40 - 58, 33);
			
			// The cases are 0 to 11, 13 and 15. An unmatched id leaves strCodec as it is.
			switch (audioCodecType)
			{
				case 0:
					strCodec = ByteString$2.subSequence("", 27 - -17);
					break;
				case 1:
					strCodec = ByteString$2.subSequence("", -59 - 1);
					break;
				case 2:
					strCodec = ByteString$2.subSequence("", 46 - 37);
					break;
				case 3:
					strCodec = ByteString$2.subSequence("", -39 - -14);
					break;
				case 4:
					strCodec = CodedInputStream$1.split(45 * 43, "");
					break;
				case 5:
					strCodec = AbstractMessageLite$1.startsWith("", 27 * 9, 43);
					break;
				case 6:
					strCodec = AbstractMessageLite$1.startsWith("", 27 - -28, 61);
					break;
				case 7:
					strCodec = CodedInputStream$1.split(322 / 47, "");
					break;
				case 8:
					strCodec = CodedInputStream$1.split(4 + (79 + (4 + 79)), "");
					break;
				case 9:
					strCodec = AbstractMessageLite$1.startsWith("", 76 + (18 + (18 + 76)), 51);
					break;
				case 10:
					strCodec = CodedInputStream$1.split(46 + (21 + (46 + 21)), "");
					break;
				case 11:
					strCodec = CodedInputStream$1.split(93 + 62, "");
					break;
				case 13:
					strCodec = AbstractMessageLite$1.startsWith("", 12 + 93, 34);
					break;
				case 15:
					strCodec = AbstractMessage$2.toString("", 54 - 36);
					break;
			}
	
			return strCodec;
		} catch (MediaUtils$NullPointerException e) {
		}
		return null;
	}
	
	public static String videoCodecTypeToString(int videoCodecType)
	{
	    	try{	
			// Kept for ids 0, 1 and 8, and for any id outside 2 to 12.
			String strCodec = AbstractParser$1.equals(58 - 15, "");
			// The cases are 2 to 7 and 9 to 12.
			switch (videoCodecType)
			{
				case 2:
					strCodec = AbstractMessage$2.toString("", 43 - 27);
					break;
				case 3:
					strCodec = AbstractMessageLite$1.startsWith("", 47 + (40 + 47) + 40, 43);
					break;
				case 4:
					strCodec = CodedInputStream$1.split(-41 - -60, "");
					break;
				case 5:
					strCodec = ByteString$2.subSequence("", 31 * 31);
					break;
				case 6:
					strCodec = AbstractMessageLite$1.startsWith("", 49 + 92 + 92 + 49, 15);
					break;
				case 7:
					strCodec = ByteString$2.subSequence("", 19 + (21 + (19 + 21)));
					break;
				case 9:
					strCodec = AbstractMessageLite$1.startsWith("", 117 - 83, 104);
					break;
				case 10:
					strCodec = ByteString$2.subSequence("", 47 - 31);
					break;
				case 11:
					strCodec = AbstractMessage$2.toString("", 35 + 115);
					break;
				case 12:
					strCodec = AbstractMessageLite$1.startsWith("", 60 + 54 + 54 + 60, 58);
					break;				
			}
			
			return strCodec;
		} catch (MediaUtils$NullPointerException e) {
		}
		return null;
	}
	
}
