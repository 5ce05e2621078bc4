/*
 * Holds one track's entries in a TreeMap keyed by entry index, plus dvrTime, the latest stop time
 * added. Entries arrive through addToManifest or deserialize. Time lookups walk the map in index
 * order and break early, so they rely on index order matching start-time order. The live-range
 * methods choose the index range of old entries, and purge removes that range. Every method that
 * reads or changes entries or dvrTime is synchronized on the instance, and serialize and
 * deserialize round-trip the whole map.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.logging.WMSLoggerFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;


/**
 * The manifest of one track type (8 audio, 9 video, 18 data, 0 onMetadata, 999 codec, 998 time map):
 * its entries by index, in time order. Times are in the DVR time scale (milliseconds).
 */
public class DvrChannelManifest implements IDvrChannelManifest
{
	protected int type = 0;
	protected boolean isMediaChannel = true;
	protected int maxEntries = 10;
	/**
	 * How many of the newest entries the one-argument getLiveRangeEndingBeforeTime keeps out of a
	 * purge range.
	 */
	protected int keepCount = 2;
	protected boolean defaultPurge = true;
	protected boolean manifestDebug = false;
	protected String contextStr = "";
	/**
	 * Raised by addToManifest and never lowered there; setDvrTime and deserialize can set any
	 * value.
	 */
	protected long dvrTime = 0;
	protected TreeMap<Long, DvrManifestEntry> entries = new TreeMap<Long, DvrManifestEntry>();

	public DvrChannelManifest(int type, boolean isMediaChannel, int maxEntries, int keepCount, boolean defaultPurge)
	{
		this.type = type;
		this.isMediaChannel = isMediaChannel;
		this.maxEntries = maxEntries;
		this.keepCount = keepCount;
		this.defaultPurge = defaultPurge;
	}

	public void setContextStr(String contextStr)
	{
		this.contextStr = contextStr;
	}

	public void setManifestDebug(boolean manifestDebug)
	{
		this.manifestDebug = manifestDebug;
	}

	public synchronized long getDvrTime()
	{
		return dvrTime;
	}

	public synchronized void setDvrTime(long dvrTime)
	{
		this.dvrTime = dvrTime;
	}

	public synchronized boolean isEmpty()
	{
		return entries.isEmpty();
	}

	public synchronized void addToManifest(DvrManifestEntry entry)
	{
		if (entry == null)
			return;
		// An entry whose index is already present replaces the earlier one.
		entries.put(entry.getIndex(), entry);
		// Example: an entry starting at 4000 with duration 2000 stops at 6000; dvrTime already at
		// 8000 stays 8000.
		dvrTime = Math.max(dvrTime, entry.getStopTimecode());
		if (manifestDebug)
			WMSLoggerFactory.getLogger(DvrChannelManifest.class).info("addToManifest[" + contextStr + "]: " + entry.getManifestRepresentation());
	}

	/**
	 * endTime below 0 means no end and limit of 0 or less means no limit. Example: entries
	 * [0,2000), [2000,4000) and [4000,6000) with startTime 2000 and endTime 5000 skip the first
	 * and return the other two. A zero-length entry exactly at startTime is kept, because its
	 * start is not below startTime.
	 */
	private List<DvrManifestEntry> select(long startTime, long endTime, int limit)
	{
		List<DvrManifestEntry> ret = new ArrayList<DvrManifestEntry>();
		for (DvrManifestEntry entry : entries.values())
		{
			if (entry.getStopTimecode() <= startTime && entry.getStartTimecode() < startTime)
				continue;
			if (endTime >= 0 && entry.getStartTimecode() >= endTime)
				break;
			ret.add(entry);
			if (limit > 0 && ret.size() >= limit)
				break;
		}
		return ret;
	}

	/**
	 * Example: with starts 0, 2000 and 4000, a request for 3500 gives 2000 and one for -100 gives
	 * 0. An empty manifest returns the request unchanged.
	 */
	public synchronized long getClosestStartTime(long requestedTime)
	{
		DvrManifestEntry entry = getRecordedEntryStartingBeforeTime(requestedTime, true);
		if (entry == null)
			entry = getFirstEntry();
		return entry == null ? requestedTime : entry.getStartTimecode();
	}

	/**
	 * Unlike getClosestStartTime there is no fallback to the first entry, so a time before all
	 * entries comes back unchanged.
	 */
	public synchronized long expandStartTime(long requestedTime)
	{
		DvrManifestEntry entry = getRecordedEntryStartingBeforeTime(requestedTime, true);
		return entry == null ? requestedTime : entry.getStartTimecode();
	}

	/**
	 * Returns the stop of the first entry that starts strictly before the time and ends at or
	 * after it. Example: [2000,4000) turns 3000 into 4000, while a time covered by no entry comes
	 * back unchanged.
	 */
	public synchronized long expandEndTime(long requestedTime)
	{
		for (DvrManifestEntry entry : entries.values())
		{
			if (entry.getStartTimecode() < requestedTime && entry.getStopTimecode() >= requestedTime)
				return entry.getStopTimecode();
		}
		return requestedTime;
	}

	/**
	 * Linear scan; with several entries at the same start, the lowest index wins.
	 */
	public synchronized DvrManifestEntry getRecordedEntryByTimeKey(long timeKey)
	{
		for (DvrManifestEntry entry : entries.values())
		{
			if (entry.getStartTimecode() == timeKey)
				return entry;
		}
		return null;
	}

	public synchronized DvrManifestEntry getRecordedEntryByIndex(long index)
	{
		return entries.get(index);
	}

	/**
	 * Keeps the last entry that starts before the time, or at it when inclusive, and stops at the
	 * first one past it.
	 */
	public synchronized DvrManifestEntry getRecordedEntryStartingBeforeTime(long time, boolean inclusive)
	{
		DvrManifestEntry ret = null;
		for (DvrManifestEntry entry : entries.values())
		{
			if (entry.getStartTimecode() < time || (inclusive && entry.getStartTimecode() == time))
				ret = entry;
			else
				break;
		}
		return ret;
	}

	/**
	 * The live and recorded counts and lists below all come from the same select, so they agree.
	 */
	public synchronized int getNumberLiveEntries(long startTime)
	{
		return select(startTime, -1, 0).size();
	}

	public synchronized int getNumberLiveEntries(long startTime, long endTime)
	{
		return select(startTime, endTime, 0).size();
	}

	public synchronized int getNumberRecordedEntries(long startTime)
	{
		return select(startTime, -1, 0).size();
	}

	public synchronized int getNumberRecordedEntries(long startTime, long endTime)
	{
		return select(startTime, endTime, 0).size();
	}

	public synchronized List<DvrManifestEntry> getLiveEntries(long startTime)
	{
		return select(startTime, -1, 0);
	}

	public synchronized List<DvrManifestEntry> getLiveEntriesWithLimit(long startTime, int limit)
	{
		return select(startTime, -1, limit);
	}

	public synchronized long getLiveDuration()
	{
		return getRecordedDuration();
	}

	public synchronized DvrManifestEntry getFirstEntry()
	{
		return entries.isEmpty() ? null : entries.firstEntry().getValue();
	}

	public synchronized DvrManifestEntry getLastLiveEntry()
	{
		return getLastRecordedEntry();
	}

	public synchronized DvrManifestEntry getLastRecordedEntry()
	{
		return entries.isEmpty() ? null : entries.lastEntry().getValue();
	}

	/**
	 * -1 marks an empty manifest.
	 */
	public synchronized long getLastRecordedIndex()
	{
		return entries.isEmpty() ? -1 : entries.lastKey();
	}

	/**
	 * Returns a copy, so the caller can iterate without holding this lock.
	 */
	public synchronized List<DvrManifestEntry> getRecordedEntries()
	{
		return new ArrayList<DvrManifestEntry>(entries.values());
	}

	public synchronized List<DvrManifestEntry> getRecordedEntries(long startTime)
	{
		return select(startTime, -1, 0);
	}

	public synchronized List<DvrManifestEntry> getRecordedEntries(long startTime, long endTime)
	{
		return select(startTime, endTime, 0);
	}

	public synchronized List<DvrManifestEntry> getRecordedEntriesWithLimit(long startTime, int limit)
	{
		return select(startTime, -1, limit);
	}

	public synchronized List<DvrManifestEntry> getRecordedEntriesInRange(long startIndex, long endIndex)
	{
		// Both bounds are inclusive, and indices absent from the map are simply not in the result.
		// TreeMap.subMap throws IllegalArgumentException when startIndex is greater than endIndex.
		return new ArrayList<DvrManifestEntry>(entries.subMap(startIndex, true, endIndex, true).values());
	}

	public synchronized long getRecordedDuration()
	{
		if (entries.isEmpty())
			return 0;
		// The span counts any gaps between entries. Example: first start 1000 and last stop 9000
		// give 8000.
		return entries.lastEntry().getValue().getStopTimecode() - entries.firstEntry().getValue().getStartTimecode();
	}

	public synchronized Map<Long, DvrManifestEntry> getIndexMap()
	{
		return new TreeMap<Long, DvrManifestEntry>(entries);
	}

	/**
	 * The range of the entries that end before endTime, less the last keepCount entries.
	 */
	public synchronized DvrManifestEntryRange getLiveRangeEndingBeforeTime(long endTime)
	{
		List<Long> indices = new ArrayList<Long>();
		for (DvrManifestEntry entry : entries.values())
		{
			// Breaking at the first late stop relies on stop times growing with index.
			if (entry.getStopTimecode() > endTime)
				break;
			indices.add(entry.getIndex());
		}
		// keep is how many of the collected entries must stay so that, with the entries after
		// them, keepCount remain. Example: 10 entries of 2000 each from 0 with keepCount 2.
		// endTime 15000 collects 7 and leaves 3 after, so keep is 0 and all 7 form the range.
		// endTime 20000 collects all 10, keep is 2 and the range covers the first 8.
		int keep = Math.max(0, keepCount - (entries.size() - indices.size()));
		int count = indices.size() - keep;
		if (count <= 0)
			return new DvrManifestEntryRange(type, new IndexRange());
		// The range runs from the first collected index to the last one kept.
		return new DvrManifestEntryRange(type, new IndexRange(indices.get(0), indices.get(count - 1)));
	}

	/**
	 * The range of the entries that start before endTime; with keepLast the last of them (still in force at endTime) stays.
	 */
	public synchronized DvrManifestEntryRange getLiveRangeEndingBeforeTime(long endTime, boolean keepLast)
	{
		List<Long> indices = new ArrayList<Long>();
		for (DvrManifestEntry entry : entries.values())
		{
			if (entry.getStartTimecode() >= endTime)
				break;
			indices.add(entry.getIndex());
		}
		// Example: starts 0, 2000 and 4000 with endTime 5000 collect all three; keepLast trims the
		// range to the first two.
		int count = keepLast ? indices.size() - 1 : indices.size();
		if (count <= 0)
			return new DvrManifestEntryRange(type, new IndexRange());
		return new DvrManifestEntryRange(type, new IndexRange(indices.get(0), indices.get(count - 1)));
	}

	/**
	 * Removes the entries up to endIndex and returns them.
	 */
	public synchronized List<DvrManifestEntry> purge(long endIndex)
	{
		// headMap is a live view including endIndex, so clearing it removes those entries from
		// this manifest.
		Map<Long, DvrManifestEntry> head = entries.headMap(endIndex, true);
		List<DvrManifestEntry> ret = new ArrayList<DvrManifestEntry>(head.values());
		head.clear();
		return ret;
	}

	/**
	 * Types other than 0, 999 and 998 get chunk entries. The class picked must match the one that
	 * wrote the bytes, since each reads its own layout.
	 */
	protected DvrManifestEntry newEntry()
	{
		switch (type)
		{
		case 0:
			return new DvrManifestOnMetadataEntry();
		case 999:
			return new DvrManifestCodecEntry();
		case 998:
			return new TimeMapRecord();
		}
		return new DvrManifestChunkEntry();
	}

	/**
	 * Bytes: type, dvrTime, entry count, the entries, then a CRC32 of what precedes (0 when disabled).
	 */
	public synchronized byte[] serialize(boolean disableChecksum)
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			dos.writeInt(type);
			dos.writeLong(dvrTime);
			Collection<DvrManifestEntry> values = entries.values();
			dos.writeInt(values.size());
			for (DvrManifestEntry entry : values)
				entry.write(dos);
			dos.flush();
			// A zero trailer is what deserialize takes as no checksum.
			long checksum = 0;
			if (!disableChecksum)
			{
				CRC32 crc = new CRC32();
				// The CRC covers type, dvrTime, count and all entries, everything written before
				// the trailer.
				crc.update(bos.toByteArray());
				checksum = crc.getValue();
			}
			dos.writeLong(checksum);
			dos.flush();
			return bos.toByteArray();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrChannelManifest.class).error("serialize[" + contextStr + "]", e);
		}
		// Any failure yields an empty array rather than null.
		return new byte[0];
	}

	public synchronized boolean deserialize(byte[] bytes)
	{
		// 24 bytes is type 4, dvrTime 8, count 4 and checksum 8, exactly what an empty manifest
		// serializes to.
		if (bytes == null || bytes.length < 24)
			return false;
		try
		{
			long checksum = 0;
			// Rebuilds the trailing long big-endian, the order DataOutputStream.writeLong wrote
			// it.
			for (int i = bytes.length - 8; i < bytes.length; i++)
				checksum = (checksum << 8) | (bytes[i] & 0xff);
			if (checksum != 0)
			{
				CRC32 crc = new CRC32();
				crc.update(bytes, 0, bytes.length - 8);
				if (crc.getValue() != checksum)
				{
					WMSLoggerFactory.getLogger(DvrChannelManifest.class).error("deserialize[" + contextStr + "]: checksum mismatch");
					return false;
				}
			}
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes, 0, bytes.length - 8));
			// The stored type is read past; entries get this channel's type instead.
			dis.readInt();
			long newDvrTime = dis.readLong();
			int count = dis.readInt();
			// Entries are parsed into a new map and swapped in only at the end, so a failure
			// partway leaves the current entries and dvrTime untouched.
			TreeMap<Long, DvrManifestEntry> newEntries = new TreeMap<Long, DvrManifestEntry>();
			for (int i = 0; i < count; i++)
			{
				DvrManifestEntry entry = newEntry();
				// type is set by hand because the entry's write leaves it out and read does not
				// restore it.
				entry.type = type;
				entry.read(dis);
				newEntries.put(entry.getIndex(), entry);
			}
			entries = newEntries;
			dvrTime = newDvrTime;
			return true;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrChannelManifest.class).error("deserialize[" + contextStr + "]", e);
		}
		return false;
	}
}
