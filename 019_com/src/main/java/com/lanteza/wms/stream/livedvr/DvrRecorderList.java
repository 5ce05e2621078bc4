/*
 * Keeps DVR recorder definitions in a map that preserves insertion order, and lookups synchronize
 * on the map itself.
 */
package com.lanteza.wms.stream.livedvr;

import java.util.LinkedHashMap;
import java.util.Map;

/** The DVR recorders of a VHost, by name. */
public class DvrRecorderList
{
	private final Map<String, DvrRecorderItem> dvrRecorderDefs = new LinkedHashMap<String, DvrRecorderItem>();

	/**
	 * Returns the map itself rather than a copy, so entries added through it are what the lookups
	 * below see; those lookups lock on this same map.
	 */
	public Map<String, DvrRecorderItem> getDvrRecorderDefs()
	{
		return dvrRecorderDefs;
	}

	public DvrRecorderItem getDvrRecorderDef(String name)
	{
		synchronized (dvrRecorderDefs)
		{
			return dvrRecorderDefs.get(name);
		}
	}

	public boolean containsDvrRecorderDef(String name)
	{
		synchronized (dvrRecorderDefs)
		{
			return dvrRecorderDefs.containsKey(name);
		}
	}
}
