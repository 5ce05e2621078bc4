/*
 * Holds three MPEG-TS depacketizing settings with defaults (debug logging off, 1000 pending
 * packets, sync timeout 20000); either loader passes each current value as the default for its
 * key, so the two loaders can be applied in turn.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.JSON;
import com.lanteza.wms.application.WMSProperties;

/** Settings of the MPEG-TS over RTP/UDP depacketizer, read from the stream context's properties or JSON. */
public class RTPDePacketizerMPEGTSContext
{
	public static final String PROP_DEBUG_LOG = "mpegtsDebugLog";
	public static final String PROP_MAX_PENDING_PACKETS = "mpegtsMaxPendingPackets";
	public static final String PROP_SYNC_TIMEOUT = "mpegtsSyncTimeout";

	private boolean debugLog = false;
	/**
	 * No bound is checked on load, so zero or negative values pass through unchanged.
	 */
	private int maxPendingPackets = 1000;
	private long syncTimeout = 20000;

	public void loadSettings(WMSProperties props)
	{
		// A null source leaves every setting as it is.
		if (props == null)
			return;
		this.debugLog = props.getPropertyBoolean(PROP_DEBUG_LOG, this.debugLog);
		this.maxPendingPackets = props.getPropertyInt(PROP_MAX_PENDING_PACKETS, this.maxPendingPackets);
		this.syncTimeout = props.getPropertyLong(PROP_SYNC_TIMEOUT, this.syncTimeout);
	}

	/**
	 * Uses the same key names as the properties form, so a setting is named the same in either
	 * source.
	 */
	public void loadSettings(JSON json)
	{
		if (json == null)
			return;
		this.debugLog = json.getBoolean(PROP_DEBUG_LOG, this.debugLog);
		this.maxPendingPackets = json.getInt(PROP_MAX_PENDING_PACKETS, this.maxPendingPackets);
		this.syncTimeout = json.getLong(PROP_SYNC_TIMEOUT, this.syncTimeout);
	}

	public boolean isDebugLog()
	{
		return this.debugLog;
	}

	public int getMaxPendingPackets()
	{
		return this.maxPendingPackets;
	}

	public long getSyncTimeout()
	{
		return this.syncTimeout;
	}
}
