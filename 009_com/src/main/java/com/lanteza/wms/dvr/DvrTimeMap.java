/*
 * Converts packet times and UTC times into DVR time, using the time map entries held by this
 * channel manifest (type 998, with the caller's purge default). Both public conversions go through
 * one synchronized lookup.
 */
package com.lanteza.wms.dvr;

/**
 * The time map channel: TimeMapRecords in DVR time order.
 */
public class DvrTimeMap extends DvrChannelManifest implements IDvrTimeMap
{
	public DvrTimeMap(boolean defaultPurge)
	{
		super(998, false, 0, 0, defaultPurge);
	}

	/**
	 * Keeps the last entry, in iteration order, whose start in the chosen scale is at or before
	 * the time, else the first entry. It then offsets from that entry's start timecode: start
	 * 1000, timecode 50 and time 1300 give 350. With no entries, the time comes back unchanged.
	 */
	private synchronized long toDvrTime(long time, boolean utc)
	{
		DvrManifestEntry best = null;
		for (DvrManifestEntry entry : entries.values())
		{
			long base = utc ? entry.getUtcStartTime() : entry.getPacketStartTime();
			if (base <= time)
				best = entry;
		}
		if (best == null)
			best = getFirstEntry();
		if (best == null)
			return time;
		return best.getStartTimecode() + (time - (utc ? best.getUtcStartTime() : best.getPacketStartTime()));
	}

	public long packetTimeToDvrTime(long packetTime)
	{
		return toDvrTime(packetTime, false);
	}

	public long utcTimeToDvrTime(long utcTime)
	{
		return toDvrTime(utcTime, true);
	}
}
