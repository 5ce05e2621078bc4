package com.lanteza.wms.dvr;

/**
 * The outcome of storing a chunk: its index (-1 when nothing was stored).
 */
public class DvrChunkStorageInfo
{
	private long chunkIndex = -1;

	public DvrChunkStorageInfo(long chunkIndex)
	{
		this.chunkIndex = chunkIndex;
	}

	public long getChunkIndex()
	{
		return chunkIndex;
	}

	public boolean isStored()
	{
		return chunkIndex >= 0;
	}
}
