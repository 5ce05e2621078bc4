package com.lanteza.wms.serverlistener;

/**
 * The audio track of a WebM file as the demo publisher reads it.
 */
public class PublisherWebMDemoTrackAudio
{
	public long trackNumber = 0;
	public String trackCodecId = null;
	public int codecId = -1;
	public double sampleRate = 0;
	public long channels = 0;
	public byte[] privateData = null;
}
