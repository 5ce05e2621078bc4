/*
 * Plain public holder of the ALSSpecificConfig fields that ALSUtils.readCodecConfig fills.
 * channels, frameLength and resolution (in bits) are stored already adjusted from their coded
 * values.
 */
package com.lanteza.wms.media.als;

/** The leading fields of an MPEG-4 ALS ALSSpecificConfig. */
public class ALSFrame
{
	public int alsId = 0;
	public int sampleRate = 0;
	public int samples = 0;
	public int channels = 0;
	public int fileType = 0;
	public int resolution = 0;
	public boolean floating = false;
	public boolean msbFirst = false;
	public int frameLength = 0;

	@Override
	public String toString()
	{
		return "{ALSFrame: sampleRate:" + this.sampleRate + " channels:" + this.channels + " samples:" + this.samples
			+ " resolution:" + this.resolution + " frameLength:" + this.frameLength + "}";
	}
}
