package com.lanteza.wms.media.mpeg2;

/** What an MPEG-2 video sequence header says. */
public class MPEG2CodecConfigInfo
{
	public int width = 0;
	public int height = 0;
	public int aspectRatioCode = 0;
	public int frameRateCode = 0;
	public double frameRate = 0.0;
	public long bitRate = 0;

	@Override
	public String toString()
	{
		return "{MPEG2CodecConfigInfo: frameSize:" + this.width + "x" + this.height + " aspectRatioCode:" + this.aspectRatioCode
			+ " frameRate:" + this.frameRate + " bitRate:" + this.bitRate + "}";
	}
}
