package com.lanteza.wms.media.als;

import com.lanteza.util.BitReaderFast;

/** MPEG-4 ALS (audio object type 36) tables and its specific config reader. */
public class ALSUtils
{
	public static final int[] ALS_SAMPLERATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
	public static final int[] ALS_CHANNELS = {0, 1, 2, 3, 4, 5, 6, 8};

	/** Reads ALSSpecificConfig from br (the bytes before it, already read, are given by byteOffset and not used). */
	public static ALSFrame readCodecConfig(BitReaderFast br, int byteOffset)
	{
		try
		{
			ALSFrame frame = new ALSFrame();
			frame.alsId = br.getInt(32);
			frame.sampleRate = br.getInt(32);
			frame.samples = br.getInt(32);
			frame.channels = br.getInt(16) + 1;
			frame.fileType = br.getInt(3);
			frame.resolution = (br.getInt(3) + 1) * 8;
			frame.floating = br.getInt(1) == 1;
			frame.msbFirst = br.getInt(1) == 1;
			frame.frameLength = br.getInt(16) + 1;
			return frame;
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
