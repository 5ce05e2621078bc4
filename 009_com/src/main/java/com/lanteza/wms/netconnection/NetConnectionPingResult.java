package com.lanteza.wms.netconnection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The pings sent on an outbound connection and not answered yet, by id, with the connection time
 * they were sent at. A ping unanswered after PING_TIMEOUT milliseconds is answered as failed.
 */
public class NetConnectionPingResult
{
	public static final long PING_TIMEOUT = 30000;

	private static class Ping
	{
		long timecode;
		INetConnectionPingResult result;
	}

	private final Map<Integer, Ping> pings = new HashMap<Integer, Ping>();

	public synchronized void add(long timecode, int id, INetConnectionPingResult result)
	{
		Ping ping = new Ping();
		ping.timecode = timecode;
		ping.result = result;
		pings.put(id, ping);
	}

	public synchronized boolean exists(int id)
	{
		return pings.containsKey(id);
	}

	/** Answers the ping; returns the time it was sent at, or 0 when it is unknown. */
	public long handleResult(NetConnection netConnection, int id, boolean result)
	{
		Ping ping;
		synchronized (this)
		{
			ping = pings.remove(id);
		}
		if (ping == null)
			return 0;
		if (ping.result != null)
			ping.result.onResult(netConnection, ping.timecode, id, result);
		return ping.timecode;
	}

	public void checkPingTimeout(NetConnection netConnection, long now)
	{
		Map<Integer, Ping> expired = new HashMap<Integer, Ping>();
		synchronized (this)
		{
			Iterator<Map.Entry<Integer, Ping>> iter = pings.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry<Integer, Ping> entry = iter.next();
				if (now - entry.getValue().timecode > PING_TIMEOUT)
				{
					expired.put(entry.getKey(), entry.getValue());
					iter.remove();
				}
			}
		}
		for (Map.Entry<Integer, Ping> entry : expired.entrySet())
		{
			if (entry.getValue().result != null)
				entry.getValue().result.onResult(netConnection, entry.getValue().timecode, entry.getKey(), false);
		}
	}
}
