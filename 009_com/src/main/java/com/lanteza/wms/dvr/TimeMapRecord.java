package com.lanteza.wms.dvr;

/**
 * A time map record (type 998): where the DVR time scale stood against the packet time and UTC time
 * when a stream's time base was reset.
 */
public class TimeMapRecord extends DvrManifestEntry
{
	public TimeMapRecord()
	{
		this.type = 998;
	}

	public TimeMapRecord(long index, long dvrStart, long packetTime, long utcTime)
	{
		super(998, index, dvrStart, 0, packetTime, utcTime);
	}
}
