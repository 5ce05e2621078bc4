package com.lanteza.wms.dvr.mbr;

import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.IDvrStreamStore;


/**
 * An entry of another store that stands in for a missing one.
 */
public class DvrMbrAlternateEntry
{
	public IDvrStreamStore store = null;
	public DvrManifestEntry entry = null;

	public DvrMbrAlternateEntry(IDvrStreamStore store, DvrManifestEntry entry)
	{
		this.store = store;
		this.entry = entry;
	}

	public String toString()
	{
		return "store:" + (store == null ? null : store.getStreamName()) + " entry:" + entry;
	}
}
