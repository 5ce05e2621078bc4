package com.lanteza.wms.module;

import com.lanteza.wms.client.IClient;

/** Told the answer of a ping sent to a client: the round trip time, the ping value and whether it came back. */
public interface IModulePingResult
{
	public void onResult(IClient client, long roundTripTime, int pingValue, boolean success);
}
