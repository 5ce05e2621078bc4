package com.lanteza.wms.dvr.mbr;

import java.util.ArrayList;
import java.util.List;


/**
 * The alignment of one store: items that map runs of store indices to playlist indices.
 */
public class DvrPlaylistAlignmentEntry
{
	public static class AlignerItem
	{
		public long storeIndex = 0;
		public long playlistIndex = 0;
		public long delta = 0;
		public long dvrStart = 0;
		public DvrMbrAlternateEntry altEntry = null;

		public String toString()
		{
			return "storeIndex:" + storeIndex + " playlistIndex:" + playlistIndex + " delta:" + delta + " dvrStart:" + dvrStart + " altEntry:" + altEntry;
		}
	}

	private List<AlignerItem> storeItems = new ArrayList<AlignerItem>();

	public List<AlignerItem> getStoreItems()
	{
		return storeItems;
	}
}
