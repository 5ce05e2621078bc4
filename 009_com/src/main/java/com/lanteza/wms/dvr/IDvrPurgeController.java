package com.lanteza.wms.dvr;

/**
 * Decides up to which time a store's entries are purged; the current time is in the DVR time scale.
 */
public interface IDvrPurgeController
{
	public long getCurrentTime();
}
