/*
 * Decodes the opening fields of an AAC AudioSpecificConfig with a private bit reader that reads
 * the most significant bit first. It reads the object type, sample rate and channel configuration,
 * and for types 5 and 29 also the extension rate and the core type. Codes outside the tables give
 * 0, and any read past the array ends the decode with null.
 */
package com.lanteza.wms.media.aac;

/** AAC tables and the AudioSpecificConfig reader (ISO 14496-3 1.6.2.1). */
public class AACUtils
{
	public static final int[] AAC_SAMPLERATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
	public static final int[] AAC_CHANNELS = {0, 1, 2, 3, 4, 5, 6, 8};

	private static class Bits
	{
		private final byte[] data;
		private int pos;
		private final int end;

		Bits(byte[] data, int offset)
		{
			this.data = data;
			this.pos = offset * 8;
			this.end = data.length * 8;
		}

		int get(int count)
		{
			int value = 0;
			for (int i = 0; i < count; i++)
			{
				if (this.pos >= this.end)
					throw new ArrayIndexOutOfBoundsException("AudioSpecificConfig: read past the end");
				// Takes bit 7 - (pos & 7) of byte pos >> 3, so bits come most significant first.
				// Reading 5 bits from 0x12 yields 00010, which is 2.
				value = (value << 1) | ((this.data[this.pos >> 3] >> (7 - (this.pos & 7))) & 1);
				this.pos++;
			}
			return value;
		}
	}

	private static int readObjectType(Bits bits)
	{
		int type = bits.get(5);
		// 31 is the escape: the type becomes 32 plus the next 6 bits, so 6 bits holding 4 give
		// type 36.
		if (type == 31)
			type = 32 + bits.get(6);
		return type;
	}

	private static int readSampleRate(Bits bits, AACFrame frame, boolean extension)
	{
		int index = bits.get(4);
		// Index 15 reads an explicit 24-bit rate, 13 and 14 fall outside the table and give 0, and
		// index 4 gives 44100.
		int rate = (index == 15) ? bits.get(24) : (index < AAC_SAMPLERATES.length ? AAC_SAMPLERATES[index] : 0);
		if (!extension)
			frame.setSampleRateIndex(index);
		return rate;
	}

	/** Reads an AudioSpecificConfig at offset; null when it is too short. */
	public static AACFrame decodeAACCodecConfig(byte[] data, int offset)
	{
		// Two bytes cover the 5+4+4 bits of the plain case; longer escapes can still overrun and
		// end in the catch.
		if (data == null || data.length - offset < 2)
			return null;
		try
		{
			Bits bits = new Bits(data, offset);
			AACFrame frame = new AACFrame();
			int objectType = readObjectType(bits);
			frame.setSampleRate(readSampleRate(bits, frame, false));
			int channelIndex = bits.get(4);
			frame.setChannelIndex(channelIndex);
			frame.setChannels(channelIndex < AAC_CHANNELS.length ? AAC_CHANNELS[channelIndex] : 0);
			if (objectType == 5 || objectType == 29)
			{
				// explicit SBR/PS signalling: the extension rate, then the core object type
				frame.setExtendedObjectType(objectType);
				readSampleRate(bits, frame, true);
				objectType = readObjectType(bits);
			}
			frame.setProfileObjectType(objectType);
			return frame;
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return null;
		}
	}
}
