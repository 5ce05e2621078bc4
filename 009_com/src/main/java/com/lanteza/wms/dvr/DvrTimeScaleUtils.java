/*
 * Rewrites a playlist request into the DVR time scale by passing its start, and its end if one was
 * specified, through the store's time map.
 */
package com.lanteza.wms.dvr;

/**
 * Converts a playlist request to the DVR time scale through the store's time map.
 */
public class DvrTimeScaleUtils
{
	private static long convert(IDvrTimeMap timeMap, IDvrConstants.DvrTimeScale timeScale, long value)
	{
		// Without a time map, or for DVR_TIME, the value passes through unchanged.
		if (timeMap == null)
			return value;
		switch (timeScale)
		{
		case PACKET_TIME:
			return timeMap.packetTimeToDvrTime(value);
		case UTC_TIME:
			return timeMap.utcTimeToDvrTime(value);
		default:
			return value;
		}
	}

	public static DvrPlaylistRequest convertToDvrTimeScale(IDvrTimeMap timeMap, DvrPlaylistRequest request)
	{
		if (request == null)
			return null;
		// A fresh request is built and the caller's request is only read, so an unspecified end
		// stays unset in the result.
		DvrPlaylistRequest ret = new DvrPlaylistRequest(IDvrConstants.DvrTimeScale.DVR_TIME);
		ret.setPlaylistStart(convert(timeMap, request.getTimeScale(), request.getPlaylistStart()));
		if (request.hasSpecifiedEnd())
			ret.setPlaylistEnd(convert(timeMap, request.getTimeScale(), request.getPlaylistEnd()));
		return ret;
	}
}
