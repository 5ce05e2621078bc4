/*
 * The query contract of one channel's manifest. It looks up entries by time, time key or index,
 * and counts or lists live and recorded entries from a start time. Those lists can be bounded by
 * an end time, an entry limit or an index range. It also reports durations and exposes the map
 * from Long keys to entries, which DvrTimeMap walks to convert times.
 */
package com.lanteza.wms.dvr;

import java.util.List;
import java.util.Map;


public interface IDvrChannelManifest
{
	public long getClosestStartTime(long requestedTime);

	public long expandEndTime(long requestedTime);

	public long expandStartTime(long requestedTime);

	public DvrManifestEntry getRecordedEntryByTimeKey(long timeKey);

	public DvrManifestEntry getRecordedEntryByIndex(long index);

	/**
	 * The boolean decides whether an entry starting exactly at the time may be returned.
	 */
	public DvrManifestEntry getRecordedEntryStartingBeforeTime(long time, boolean inclusive);

	public int getNumberLiveEntries(long startTime);

	public int getNumberLiveEntries(long startTime, long endTime);

	public int getNumberRecordedEntries(long startTime);

	public int getNumberRecordedEntries(long startTime, long endTime);

	public List<DvrManifestEntry> getLiveEntries(long startTime);

	public List<DvrManifestEntry> getLiveEntriesWithLimit(long startTime, int limit);

	public long getLiveDuration();

	public DvrManifestEntry getFirstEntry();

	public DvrManifestEntry getLastLiveEntry();

	public DvrManifestEntry getLastRecordedEntry();

	public long getLastRecordedIndex();

	public List<DvrManifestEntry> getRecordedEntries();

	public List<DvrManifestEntry> getRecordedEntries(long startTime);

	public List<DvrManifestEntry> getRecordedEntries(long startTime, long endTime);

	public List<DvrManifestEntry> getRecordedEntriesWithLimit(long startTime, int limit);

	/**
	 * Takes a start and an end index, the same long pair that IndexRange holds.
	 */
	public List<DvrManifestEntry> getRecordedEntriesInRange(long startIndex, long endIndex);

	public long getRecordedDuration();

	public Map<Long, DvrManifestEntry> getIndexMap();
}
