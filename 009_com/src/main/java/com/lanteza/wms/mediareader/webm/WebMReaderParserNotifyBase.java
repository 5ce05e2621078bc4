package com.lanteza.wms.mediareader.webm;

/**
 * The callbacks of WebMReaderParser, doing nothing; listeners override those they need.
 */
public class WebMReaderParserNotifyBase
{
	public void onTrack(long trackNumber, long trackUID, byte[] trackType, long duration, String codecId, String codecName, byte[] codecPrivate)
	{
	}

	public void onTrackVideo(long trackNumber, long trackUID, long pixelWidth, long pixelHeight, long[] aspectRatio, double frameRate, boolean enabled)
	{
	}

	public void onTrackAudio(double samplingFrequency, double outputSamplingFrequency, long channels, long bitDepth)
	{
	}

	public void onTracksEnd()
	{
	}

	public void onClusterStart(long timecode)
	{
	}

	/**
	 * A frame of a block: type = the track's type (1 video, 2 audio), timecode in milliseconds, offset and
	 * size of the frame bytes in the source.
	 */
	public void onClusterSample(int type, long timecode, long offset, int datasize, boolean keyframe, int trackNumber)
	{
	}
}
