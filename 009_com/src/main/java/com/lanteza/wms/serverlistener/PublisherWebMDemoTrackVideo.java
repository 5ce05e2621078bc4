package com.lanteza.wms.serverlistener;

/**
 * The video track of a WebM file as the demo publisher reads it.
 */
public class PublisherWebMDemoTrackVideo
{
	public long trackNumber = 0;
	public String trackCodecId = null;
	public int codecId = -1;
	public int codecVersion = 0;
	public long pixelWidth = 0;
	public long pixelHeight = 0;
	public long displayWidth = 0;
	public long displayHeight = 0;
	public double frameRate = 0;
	public byte[] privateData = null;
}
