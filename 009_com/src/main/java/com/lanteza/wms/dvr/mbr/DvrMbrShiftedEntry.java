package com.lanteza.wms.dvr.mbr;

import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.IDvrStreamStore;


/**
 * A manifest entry placed in a playlist: its playlist index and its shifted start and stop.
 */
public class DvrMbrShiftedEntry
{
	public IDvrStreamStore store = null;
	public DvrManifestEntry entry = null;
	public long index = 0;
	public long start = 0;
	public long stop = 0;

	public DvrMbrShiftedEntry(IDvrStreamStore store, DvrManifestEntry entry, long index, long start, long stop)
	{
		this.store = store;
		this.entry = entry;
		this.index = index;
		this.start = start;
		this.stop = stop;
	}

	public String toString()
	{
		return "index:" + index + " start:" + start + " stop:" + stop + " entry:" + entry;
	}
}
