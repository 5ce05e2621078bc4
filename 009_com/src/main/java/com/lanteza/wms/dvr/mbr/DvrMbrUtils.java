package com.lanteza.wms.dvr.mbr;

import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.IDvrStreamStore;
import java.util.List;


public class DvrMbrUtils
{
	/**
	 * Whether the packet start times of the store's primary track (video, else audio) increase entry by entry.
	 */
	public static boolean arePacketTimesIncreasing(IDvrStreamStore store)
	{
		if (store == null || store.getManifest() == null)
			return true;
		int type = store.hasVideo() ? 9 : 8;
		List<DvrManifestEntry> entries = store.getManifest().getRecordedEntries(type);
		long last = Long.MIN_VALUE;
		for (DvrManifestEntry entry : entries)
		{
			if (entry.getPacketStartTime() < last)
				return false;
			last = entry.getPacketStartTime();
		}
		return true;
	}
}
