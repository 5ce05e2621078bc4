/*
 * Holds the fields that AACUtils.decodeAACCodecConfig reads, through plain setters and getters:
 * object types, sample rate index and rate, and the channel configuration index and channel count.
 */
package com.lanteza.wms.media.aac;

/** What an AAC AudioSpecificConfig (or ADTS header) says about the stream. */
public class AACFrame
{
	private int profileObjectType = 0;
	/**
	 * Stays 0 unless the config used object type 5 or 29. In that case it holds that type, and the
	 * profile holds the core type read after it.
	 */
	private int extendedObjectType = 0;
	/**
	 * -1 marks an index that was never read. Decoding stores the four-bit code even when it is 15,
	 * the code that selects an explicit 24-bit rate.
	 */
	private int sampleRateIndex = -1;
	private int sampleRate = 0;
	private int channelIndex = 0;
	private int channels = 0;

	public int getProfileObjectType()
	{
		return this.profileObjectType;
	}

	public void setProfileObjectType(int profileObjectType)
	{
		this.profileObjectType = profileObjectType;
	}

	public int getExtendedObjectType()
	{
		return this.extendedObjectType;
	}

	public void setExtendedObjectType(int extendedObjectType)
	{
		this.extendedObjectType = extendedObjectType;
	}

	public int getSampleRateIndex()
	{
		return this.sampleRateIndex;
	}

	public void setSampleRateIndex(int sampleRateIndex)
	{
		this.sampleRateIndex = sampleRateIndex;
	}

	public int getSampleRate()
	{
		return this.sampleRate;
	}

	public void setSampleRate(int sampleRate)
	{
		this.sampleRate = sampleRate;
	}

	public int getChannelIndex()
	{
		return this.channelIndex;
	}

	public void setChannelIndex(int channelIndex)
	{
		this.channelIndex = channelIndex;
	}

	public int getChannels()
	{
		return this.channels;
	}

	public void setChannels(int channels)
	{
		this.channels = channels;
	}

	@Override
	public String toString()
	{
		return "{AACFrame: objectType:" + this.profileObjectType + (this.extendedObjectType > 0 ? " extendedObjectType:" + this.extendedObjectType : "")
			+ " sampleRate:" + this.sampleRate + " channels:" + this.channels + "}";
	}
}
