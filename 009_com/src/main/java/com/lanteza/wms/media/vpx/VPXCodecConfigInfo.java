package com.lanteza.wms.media.vpx;

/** What a VP8 or VP9 frame header says: version, profile, key frame flag, sizes. */
public class VPXCodecConfigInfo
{
	public int codecVersion = 0;
	public int profile = 0;
	public boolean isKeyFrame = false;
	public int reference = -1;
	public int frameWidth = 0;
	public int frameHeight = 0;
	public int displayWidth = 0;
	public int displayHeight = 0;

	@Override
	public String toString()
	{
		return "{VPXCodecConfigInfo: VP" + this.codecVersion + " profile:" + this.profile + " keyFrame:" + this.isKeyFrame
			+ " frameSize:" + this.frameWidth + "x" + this.frameHeight + " displaySize:" + this.displayWidth + "x" + this.displayHeight + "}";
	}
}
