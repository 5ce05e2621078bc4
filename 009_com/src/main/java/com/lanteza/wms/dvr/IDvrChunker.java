package com.lanteza.wms.dvr;

/**
 * Groups a store's packets into chunks of a duration.
 */
public interface IDvrChunker
{
	public void setChunkGroupDuration(int chunkGroupDuration);

	public int getChunkGroupDuration();
}
