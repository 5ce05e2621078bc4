/*
 * Told the result of a ping, with its send time, id and success flag.
 */
package com.lanteza.wms.netconnection;

public interface INetConnectionPingResult
{
	public void onResult(INetConnection netConnection, long timecode, int id, boolean result);
}
