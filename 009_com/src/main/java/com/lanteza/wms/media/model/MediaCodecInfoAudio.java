package com.lanteza.wms.media.model;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.media.aac.AACFrame;
import com.lanteza.wms.media.aac.AACUtils;

import java.util.Locale;

/** An audio track's codec: channels and sample rate, and for AAC the object types read from the codec config. */
public class MediaCodecInfoAudio extends MediaCodecInfoBase
{
	protected int audioChannels = 0;
	protected int audioSampleFrequency = 0;
	protected int audioObjectType = 0;
	protected int audioExtendedObjectType = 0;

	public MediaCodecInfoAudio()
	{
		super();
		this.type = 8;
	}

	public void deepCopy(MediaCodecInfoAudio obj)
	{
		super.deepCopy(obj);
		this.audioChannels = obj.audioChannels;
		this.audioSampleFrequency = obj.audioSampleFrequency;
		this.audioObjectType = obj.audioObjectType;
		this.audioExtendedObjectType = obj.audioExtendedObjectType;
	}

	@Override
	public boolean equals(Object objIn)
	{
		if (!(objIn instanceof MediaCodecInfoAudio) || !super.equals(objIn))
			return false;
		MediaCodecInfoAudio obj = (MediaCodecInfoAudio)objIn;
		return this.audioChannels == obj.audioChannels && this.audioSampleFrequency == obj.audioSampleFrequency
			&& this.audioObjectType == obj.audioObjectType && this.audioExtendedObjectType == obj.audioExtendedObjectType;
	}

	@Override
	public int hashCode()
	{
		int hc = super.hashCode();
		hc = 31 * hc + this.audioChannels;
		hc = 31 * hc + this.audioSampleFrequency;
		hc = 31 * hc + this.audioObjectType;
		return hc;
	}

	public int getAudioChannels()
	{
		return this.audioChannels;
	}

	public void setAudioChannels(int audioChannels)
	{
		this.audioChannels = audioChannels;
	}

	public int getAudioSampleFrequency()
	{
		return this.audioSampleFrequency;
	}

	public void setAudioSampleFrequency(int audioSampleFrequency)
	{
		this.audioSampleFrequency = audioSampleFrequency;
	}

	public void setAudioSampleFrequency(Integer audioSampleFrequency)
	{
		this.audioSampleFrequency = audioSampleFrequency == null ? 0 : audioSampleFrequency.intValue();
	}

	public int getAudioObjectType()
	{
		return this.audioObjectType;
	}

	public int getAudioExtendedObjectType()
	{
		return this.audioExtendedObjectType;
	}

	/** Setting an AAC codec config also takes its object type, channels and sample rate. */
	@Override
	public void setCodecConfig(byte[] codecConfig)
	{
		super.setCodecConfig(codecConfig);
		if (codecConfig != null && codecConfig.length >= 2 && this.codecId == 10)
		{
			AACFrame frame = AACUtils.decodeAACCodecConfig(codecConfig, 0);
			if (frame != null)
			{
				this.audioObjectType = frame.getProfileObjectType();
				this.audioExtendedObjectType = frame.getExtendedObjectType();
				if (frame.getChannels() > 0)
					this.audioChannels = frame.getChannels();
				if (frame.getSampleRate() > 0)
					this.audioSampleFrequency = frame.getSampleRate();
			}
		}
	}

	/** Reads an RFC 6381 audio codecs entry such as mp4a.40.2 (AAC-LC), mp4a.40.5 (HE-AAC) or mp4a.69 (MP3). */
	public void parseCodecStr(String codecStr)
	{
		if (codecStr == null)
			return;
		String[] parts = codecStr.trim().toLowerCase(Locale.ENGLISH).split("\\.");
		if (parts.length == 0)
			return;
		if (parts[0].equals("mp4a"))
		{
			String oti = parts.length > 1 ? parts[1] : "40";
			if (oti.equals("40") || oti.equals("66") || oti.equals("67") || oti.equals("68"))
			{
				this.codecId = 10;
				if (parts.length > 2)
				{
					try
					{
						int aot = Integer.parseInt(parts[2]);
						if (aot == 5 || aot == 29)
						{
							this.audioObjectType = 2;
							this.audioExtendedObjectType = aot;
						}
						else
							this.audioObjectType = aot;
					}
					catch (NumberFormatException e)
					{
					}
				}
			}
			else if (oti.equals("69") || oti.equals("6b"))
				this.codecId = 2;
		}
		else if (parts[0].equals("mp3"))
			this.codecId = 2;
		else if (parts[0].equals("ac-3"))
			this.codecId = 13;
		else if (parts[0].equals("opus"))
			this.codecId = 12;
		else if (parts[0].equals("vorbis"))
			this.codecId = 9;
	}

	@Override
	public int getSerializeSize()
	{
		return super.getSerializeSize() + 4 * 4;
	}

	@Override
	public int serialize(byte[] bytes, int pos)
	{
		pos = super.serialize(bytes, pos);
		BufferUtils.intToByteArray(this.audioChannels, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(this.audioSampleFrequency, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(this.audioObjectType, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(this.audioExtendedObjectType, bytes, pos, 4); pos += 4;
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
		if (pos + 16 <= endPos)
		{
			this.audioChannels = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
			this.audioSampleFrequency = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
			this.audioObjectType = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
			this.audioExtendedObjectType = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		}
		return pos;
	}

	@Override
	public String toString()
	{
		return "{MediaCodecInfoAudio: codecId:" + this.codecId + " channels:" + this.audioChannels + " sampleFrequency:" + this.audioSampleFrequency
			+ " objectType:" + this.audioObjectType + " extendedObjectType:" + this.audioExtendedObjectType + "}";
	}
}
