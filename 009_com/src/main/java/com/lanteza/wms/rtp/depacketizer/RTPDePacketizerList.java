/*
 * Registry of configured depacketizer items keyed by name; the LinkedHashMap keeps insertion order
 * and every method holds the list's lock.
 */
package com.lanteza.wms.rtp.depacketizer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The configured depacketizers by name, in configuration order. */
public class RTPDePacketizerList
{
	private final Map<String, RTPDePacketizerItem> items = new LinkedHashMap<String, RTPDePacketizerItem>();

	public synchronized boolean exists(String name)
	{
		return this.items.containsKey(name);
	}

	public synchronized RTPDePacketizerItem getDePacketizerItem(String name)
	{
		return this.items.get(name);
	}

	/**
	 * Returns a copy of the names, so a caller can iterate it while other threads change the list.
	 */
	public synchronized List<String> getDePacketizerItemNames()
	{
		return new ArrayList<String>(this.items.keySet());
	}

	/**
	 * A second put under the same name replaces the item but keeps its original place in the
	 * order.
	 */
	public synchronized void put(String name, RTPDePacketizerItem item)
	{
		this.items.put(name, item);
	}

	public synchronized RTPDePacketizerItem remove(String name)
	{
		return this.items.remove(name);
	}
}
