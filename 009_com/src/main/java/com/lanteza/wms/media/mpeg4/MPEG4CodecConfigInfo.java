package com.lanteza.wms.media.mpeg4;

/** What an MPEG-4 Part 2 visual object sequence and video object layer header say. */
public class MPEG4CodecConfigInfo
{
	public int profileLevel = 0;
	public int videoObjectType = 0;
	public int aspectRatioInfo = 0;
	public int parWidth = 1;
	public int parHeight = 1;
	public int timeIncrementResolution = 0;
	public int width = 0;
	public int height = 0;

	@Override
	public String toString()
	{
		return "{MPEG4CodecConfigInfo: profileLevel:" + this.profileLevel + " objectType:" + this.videoObjectType + " frameSize:" + this.width + "x" + this.height
			+ " par:" + this.parWidth + ":" + this.parHeight + " timeIncrementResolution:" + this.timeIncrementResolution + "}";
	}
}
