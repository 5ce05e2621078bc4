package com.lanteza.wms.client;

import com.lanteza.wms.module.IModulePingResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The pings sent to a client that wait for their answer. */
public class ClientPingResults
{
	private static class PendingPing
	{
		final long timestamp;
		final long sentTime = System.currentTimeMillis();
		final IModulePingResult callResult;

		PendingPing(long timestamp, IModulePingResult callResult)
		{
			this.timestamp = timestamp;
			this.callResult = callResult;
		}
	}

	private final Map<Integer, PendingPing> pending = new LinkedHashMap<Integer, PendingPing>();

	/** A ping went out at timestamp (milliseconds since the client connected) with this value. */
	public synchronized void add(long timestamp, int value, IModulePingResult callResult)
	{
		pending.put(Integer.valueOf(value), new PendingPing(timestamp, callResult));
	}

	/** The answer to the ping of this value came; its listener hears the round trip time. */
	public void handleResult(Client client, int value, boolean success)
	{
		PendingPing ping;
		synchronized (this)
		{
			ping = pending.remove(Integer.valueOf(value));
		}
		if (ping != null && ping.callResult != null)
			ping.callResult.onResult(client, System.currentTimeMillis() - ping.sentTime, value, success);
	}

	/** Pings unanswered for longer than the client's ping timeout fail. */
	public void checkPingTimeout(Client client, long connTime)
	{
		int timeout = client.getPingTimeout();
		if (timeout <= 0)
			return;
		List<Map.Entry<Integer, PendingPing>> expired = new ArrayList<Map.Entry<Integer, PendingPing>>();
		synchronized (this)
		{
			Iterator<Map.Entry<Integer, PendingPing>> it = pending.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<Integer, PendingPing> entry = it.next();
				if (connTime - entry.getValue().timestamp > timeout)
				{
					expired.add(entry);
					it.remove();
				}
			}
		}
		for (Map.Entry<Integer, PendingPing> entry : expired)
		{
			if (entry.getValue().callResult != null)
				entry.getValue().callResult.onResult(client, connTime - entry.getValue().timestamp, entry.getKey().intValue(), false);
		}
	}
}
