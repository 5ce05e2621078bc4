package com.lanteza.wms.media.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265CodecConfigInfo;
import com.lanteza.wms.media.h265.H265Utils;

import java.util.Locale;
import java.util.regex.Pattern;

public class MediaCodecInfoVideo extends MediaCodecInfoBase implements ICodecConfigInfoVideo
{
	protected int videoWidth = 0;
	protected int videoHeight = 0;
	protected int displayWidth = 0;
	protected int displayHeight = 0;
	protected int videoProfile = 0;
	protected int videoConstraint = 0;
	protected int videoLevel = 0;
	protected double frameRate = 0.0;
	protected int codecVersion = 0;
	
	public MediaCodecInfoVideo()
	{
		super();
		type = 9;
	}
	
	public void deepCopy(MediaCodecInfoVideo obj)
	{
		super.deepCopy(obj);
		videoWidth = obj.videoWidth;
		videoHeight = obj.videoHeight;
		displayWidth = obj.displayWidth;
		displayHeight = obj.displayHeight;
		videoProfile = obj.videoProfile;
		videoLevel = obj.videoLevel;
		frameRate = obj.frameRate;
		codecVersion = obj.codecVersion;
	}
	
	@Override
	public boolean equals(Object objIn)
	{
		if (!(objIn instanceof MediaCodecInfoVideo))
			return false;
		MediaCodecInfoVideo obj = (MediaCodecInfoVideo)objIn;
		return super.equals(objIn) &&
				videoWidth == obj.videoWidth &&
				videoHeight == obj.videoHeight &&
				displayWidth == obj.displayWidth &&
				displayHeight == obj.displayHeight &&
				videoProfile == obj.videoProfile &&
				videoLevel == obj.videoLevel &&
				frameRate == obj.frameRate &&
				codecVersion == obj.codecVersion;
	}
	
	@Override
	public int hashCode()
	{
		int hc = super.hashCode();
		hc = 31 * hc + videoWidth;
		hc = 31 * hc + videoHeight;
		hc = 31 * hc + displayWidth;
		hc = 31 * hc + displayHeight;
		hc = 31 * hc + videoProfile;
		hc = 31 * hc + videoLevel;
		long bits = Double.doubleToLongBits(frameRate);
		// high and low halves of the frame rate bits are hashed separately
		hc = 31 * hc + (int)(bits >>> 32);
		hc = 31 * hc + (int)bits;
		hc = 31 * hc + codecVersion;
		return hc;
	}
	
	public int getVideoWidth()
	{
		return this.videoWidth;
	}
	
	public void setVideoWidth(int videoWidth)
	{
		this.videoWidth = videoWidth;
	}

	public int getVideoHeight()
	{
		return this.videoHeight;
	}

	public void setVideoHeight(int videoHeight)
	{
		this.videoHeight = videoHeight;
	}

	public int getVideoProfile()
	{
		return this.videoProfile;
	}

	public void setVideoProfile(int videoProfile)
	{
		this.videoProfile = videoProfile;
	}

	public void setVideoConstraint(int videoConstraint)
	{
		this.videoConstraint = videoConstraint;
	}

	public int getVideoConstraint()
	{
		return this.videoConstraint;
	}
	
	public int getVideoLevel()
	{
		return this.videoLevel;
	}

	public void setVideoLevel(int videoLevel)
	{
		this.videoLevel = videoLevel;
	}

	@Override
	public int getSerializeSize()
	{
		int nSize = super.getSerializeSize();
		nSize += 4 * 6;
		nSize += 8;
		nSize += 4;
		return nSize;
	}
	
	@Override
	public int serialize(byte[] bytes, int pos)
	{
		pos = super.serialize(bytes, pos);
		BufferUtils.intToByteArray(videoWidth, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(videoHeight, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(displayWidth, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(displayHeight, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(videoProfile, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(videoLevel, bytes, pos, 4); pos += 4;
		BufferUtils.longToByteArray(Double.doubleToLongBits(frameRate), bytes, pos, 8); pos += 8;
		BufferUtils.intToByteArray(codecVersion, bytes, pos, 4); pos += 4;
		return pos;
	}

	public byte[] serialize()
	{
		byte[] bytes = new byte[getSerializeSize()];
		serialize(bytes, 0);
		return bytes;
	}

	@Override
	public int deserialize(byte[] bytes, int pos, int endPos)
	{
		pos = super.deserialize(bytes, pos, endPos);
		videoWidth = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		videoHeight = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		displayWidth = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		displayHeight = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		videoProfile = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		videoLevel = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		
		// frame rate is only present from serialization version 2 on
		if (version >= 2 && pos + 8 <= endPos)
		{
			frameRate = Double.longBitsToDouble(BufferUtils.byteArrayToLong(bytes, pos, 8));
			pos += 8;
		}
		
		// codec version is only present from serialization version 3 on
		if (version >= 3 && pos + 4 <= endPos)
		{
			codecVersion = BufferUtils.byteArrayToInt(bytes, pos, 4); 
			pos += 4;
		}
		
		return pos;
	}

	@Override
	public int getDisplayWidth()
	{
		return this.displayWidth;
	}

	public void setDisplayWidth(int displayWidth)
	{
		this.displayWidth = displayWidth;
	}

	@Override
	public int getDisplayHeight()
	{
		return this.displayHeight;
	}

	public void setDisplayHeight(int displayHeight)
	{
		this.displayHeight = displayHeight;
	}

	@Override
	public double getFrameRate()
	{
		return this.frameRate;
	}
	
	public void setFrameRate(double frameRate)
	{
		this.frameRate = frameRate;
	}
	
	@Override
	public String toString()
	{
		String logStr = String.format(AbstractMessage$2.toString("jK>4,;\f+}k`Qcd8\u001a(2.//*|{m;0rx!k<attvl6*~|=o8agaimln3yjyfhsv[4(\"ft\"c5a6/`0=34,;De{s1%12z0e>uz|\u007fb\u000e02>j`|r", 282),
				FLVUtils.videoCodecToString(codecId),
				(codecId == 7 || codecId == 12 ? H264Utils.profileIDCToString(videoProfile) : videoProfile+""),
				(codecId == 7 || codecId == 12 ? H264Utils.levelIDCToString(videoLevel) : videoLevel+""),
				videoWidth, videoHeight, displayWidth, displayHeight, frameRate);
		return logStr;
	}
	
	/**
	 * Parse string of known values and set internal variables. Not all values are set.
	 * 
	 * @param codecStr
	 */
	public void parseCodecStr(String codecStr)
	{	
		int level = -1;
		String typeStr = null;
		String specStr = null;
		
		codecStr = codecStr.toLowerCase(Locale.ENGLISH);

		String[] codecsSubTypes = codecStr.split(Pattern.quote("."));
		if (codecsSubTypes.length > 0)
			typeStr = codecsSubTypes[0];
		if (codecsSubTypes.length > 1)
			specStr = codecsSubTypes[1];
		if (codecsSubTypes.length > 2)
		{
			try
			{
				level = Integer.parseInt(codecsSubTypes[2]);
			}
			catch (Exception e)
			{
			}
		}

		if (level >= 0)
			videoLevel = level;
		
		if (typeStr != null)
		{
			if(AbstractParser$1.equals(1785, "7-c4").equals(typeStr))
			{
				codecId = 7;
				if (specStr != null)
				{
					if(AbstractMessageLite$1.startsWith(":e", 266, 103).equals(specStr))
						videoProfile = 66;
					else if(AbstractMessageLite$1.startsWith("2/", 3, 19).equals(specStr))
						videoProfile = 77;
					else if(AbstractMessageLite$1.startsWith("=(", 3, 11).equals(specStr))
						videoProfile = 88;
					else if(ByteString$2.subSequence("0 /", 250).equals(specStr))
						videoProfile = 100;
					else if(AbstractParser$1.equals(98, "nuy").equals(specStr))
						videoProfile = 110;
					else if(CodedInputStream$1.split(76, "zds").equals(specStr))
						videoProfile = 122;
					else if(AbstractParser$1.equals(151, "&-*").equals(specStr))
						videoProfile = 244;
					else if(AbstractParser$1.equals(142, "?$").equals(specStr))
						videoProfile = 44;
					else if (specStr.length() >= 6)
					{
						// hex digits: profile in the first byte, level in the third
						int p = -1;
						int l = -1;
						try
						{
							p = Integer.parseInt(specStr.substring(0, 2), 16);
						}
						catch (Exception e)
						{
						}
						try
						{
							l = Integer.parseInt(specStr.substring(4, 6), 16);
						}
						catch (Exception e)
						{
						}
						if (p > 0)
							videoProfile = p;						
						if (l > 0)
							videoLevel = l;
					}
									
				}
			}
			else if(CodedInputStream$1.split(6, "mfx7").equals(typeStr))
			{
				codecId = 12;
			}
		}
		
		
	}
	
	/**
	 * Generate a combination of parameters and attributes that were identified for the video stream.
	 * 
	 * @return codecStr
	 */
	@Override
	public String toCodecsStr()
	{
		String codecStr = AbstractMessageLite$1.startsWith("of=j=7`", 56, 78);
		switch(getCodecId())
		{
			case 2:
				codecStr = AbstractMessageLite$1.startsWith("94?jy", 72, 26);
				break;
			case 3:
				codecStr = AbstractMessageLite$1.startsWith("d;k?~2", 21, 65);
				break;
			case 4:
				codecStr = AbstractMessage$2.toString(";2a", 118);
				break;
			case 5:
				codecStr = ByteString$2.subSequence("|i>v", 3);
				break;
			case 6:
				codecStr = AbstractParser$1.equals(298, "tocs~.w");
				break;
			case 7:
				codecStr = AbstractParser$1.equals(3, "asi>");
				byte[] decinfo = getCodecConfig();
				if(decinfo!=null && decinfo.length>=4)
				{
					codecStr += "." + BufferUtils.encodeHexString(decinfo,1,3);
				}
				else if (getVideoLevel() > 0 && getVideoProfile() > 0)
				{
					byte[] b = new byte[3];
					b[0] = (byte)(getVideoProfile() & 0xFF); 
					b[1] = (byte)0xC0;
					b[2] = (byte)(getVideoLevel() & 0xFF);
					codecStr += "." + BufferUtils.encodeHexString(b);
				}
				break;
			case 8:
				switch (codecVersion)
				{
					case 9:
						codecStr = ByteString$2.subSequence("%r(", 108);
						break;
					case 8:
						codecStr = AbstractParser$1.equals(-30, ")4q");							
						break;
					default:
						codecStr = AbstractMessage$2.toString("2)6", 621);
						break;
				}

				break;
			case 9:
				codecStr = CodedInputStream$1.split(3, "j?.0");
				break;
			case 10:
				codecStr = ByteString$2.subSequence("dhbqq", 130);
				break;
			case 11:
				codecStr = AbstractMessage$2.toString("1!#<b", 5);
				break;
			case 12:
				byte[] hvcc = getCodecConfig();
				codecStr = null;
				if (hvcc != null)
				{
					H265CodecConfigInfo cfgInfo = H265Utils.decodeHVCC(hvcc);
					if (cfgInfo != null)
					{
						codecStr = cfgInfo.getCodecStr();
					}
				}
				
				// no usable config record: build the string from profile and level
				if (codecStr == null)
				{
					int level = getVideoLevel();
					int profile = getVideoProfile();
					if (level > 0 && profile > 0)
					{
						codecStr = AbstractMessage$2.toString("biw8p", 51) + profile + "." + level;
					}
					else
					{
						codecStr = AbstractParser$1.equals(3, "hsi>");
					}
				}
				
				break;
			default:
				break;
		}
		return codecStr;
	}

	@Override
	public int getFrameWidth()
	{
		return videoWidth;
	}

	@Override
	public int getFrameHeight()
	{
		return videoHeight;
	}

	@Override
	public int getProfile()
	{
		return videoProfile;
	}

	@Override
	public int getConstraint()
	{
		return videoConstraint;
	}
	
	@Override
	public int getLevel()
	{
		return videoLevel;
	}
	
	@Override
	public int getCodec()
	{
		return codecId;
	}

	@Override
	public int getNALUnitLen()
	{
		return 0;
	}

	@Override
	public int getCodecVersion()
	{
		return codecVersion;
	}

	public void setCodecVersion(int codecVersion)
	{
		this.codecVersion = codecVersion;
	}
}
