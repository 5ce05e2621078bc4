package com.lanteza.wms.stream.file;

/** Limits of one writePackets call: the timecode (and size) to read up to. */
public class PlaylistWriteControl
{
	private long maxTC = Long.MAX_VALUE;
	private long maxSize = Long.MAX_VALUE;

	public long getMaxTC()
	{
		return this.maxTC;
	}

	public void setMaxTC(long maxTC)
	{
		this.maxTC = maxTC;
	}

	public long getMaxSize()
	{
		return this.maxSize;
	}

	public void setMaxSize(long maxSize)
	{
		this.maxSize = maxSize;
	}
}
