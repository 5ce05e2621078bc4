package com.lanteza.wms.stream.file;

/** What a writePackets call did: packets and bytes written, last timecode, and whether it hit the end of the file. */
public class PlaylistReaderWriteResults
{
	private boolean hitEnd = false;
	private int packetCount = 0;
	private long size = 0;
	private long lastTC = -1;

	public boolean isHitEnd()
	{
		return this.hitEnd;
	}

	public void setHitEnd(boolean hitEnd)
	{
		this.hitEnd = hitEnd;
	}

	public int getPacketCount()
	{
		return this.packetCount;
	}

	public void setPacketCount(int packetCount)
	{
		this.packetCount = packetCount;
	}

	public long getSize()
	{
		return this.size;
	}

	public void setSize(long size)
	{
		this.size = size;
	}

	public long getLastTC()
	{
		return this.lastTC;
	}

	public void setLastTC(long lastTC)
	{
		this.lastTC = lastTC;
	}

	public void reset()
	{
		this.hitEnd = false;
		this.packetCount = 0;
		this.size = 0;
		this.lastTC = -1;
	}
}
