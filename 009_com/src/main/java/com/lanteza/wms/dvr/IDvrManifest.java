/*
 * The manifest of a whole stream, where each query picks a channel by int type; for example, 998
 * holds the TimeMapRecord entries. It imports other manifests, expands and counts times, lists
 * live and recorded entries, and gives the time map used for conversions.
 */
package com.lanteza.wms.dvr;

import java.util.List;
import java.util.Map;


public interface IDvrManifest
{
	public void importManifest(IDvrManifest manifest, boolean recalculateTsOffset);

	/**
	 * DvrTimeScaleUtils turns PACKET_TIME and UTC_TIME requests into DVR time through this map.
	 */
	public IDvrTimeMap getTimeMap();

	public long expandEndTime(int type, long requestedTime);

	public long expandStartTime(int type, long requestedTime);

	public int getNumberLiveEntries(int type, long startTime);

	public int getNumberLiveEntries(int type, long startTime, long endTime);

	public int getNumberRecordedEntries(int type, long startTime);

	public int getNumberRecordedEntries(int type, long startTime, long endTime);

	public List<DvrManifestEntry> getLiveEntries(int type, long startTime);

	public DvrManifestEntry getFirstEntry(int type);

	public DvrManifestEntry getLastRecordedEntry(int type);

	public List<DvrManifestEntry> getRecordedEntries(int type, long startTime);

	public List<DvrManifestEntry> getRecordedEntries(int type, long startTime, long endTime);

	public List<DvrManifestEntry> getRecordedEntriesWithLimit(int type, long startTime, int limit);

	public List<DvrManifestEntry> getRecordedEntries(int type);

	public Map<Long, DvrManifestEntry> getRecordedEntriesMap(int type);
}
