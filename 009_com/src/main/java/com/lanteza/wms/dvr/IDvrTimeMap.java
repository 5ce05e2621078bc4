package com.lanteza.wms.dvr;

/**
 * Maps packet time and UTC time to the DVR time scale.
 */
public interface IDvrTimeMap
{
	public long packetTimeToDvrTime(long packetTime);

	public long utcTimeToDvrTime(long utcTime);
}
