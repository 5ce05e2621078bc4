/*
 * A string-keyed map of settings whose typed getters accept either a value of the matching type or
 * its text form, and fall back to a caller's default when the key is missing or the text does not
 * parse.
 */
package com.lanteza.wms.application;

import java.util.HashMap;
import java.util.Map;

/** Named settings of a server object: a map with typed getters that also read values given as text. */
public class WMSProperties extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;

	public WMSProperties()
	{
		super();
	}

	/** Copies all of src into dst. */
	public static void cloneProperties(WMSProperties src, WMSProperties dst)
	{
		// A null map on either side makes the copy do nothing; the lock is taken on src only.
		if (src == null || dst == null)
			return;
		synchronized (src)
		{
			dst.putAll(src);
		}
	}

	public String getProperty(String key)
	{
		return getPropertyStr(key, null);
	}

	public void setProperty(String key, Object value)
	{
		put(key, value);
	}

	public String getPropertyStr(String key)
	{
		return getPropertyStr(key, null);
	}

	public String getPropertyStr(String key, String defaultValue)
	{
		Object value = get(key);
		// Any stored object is turned into text with toString, so an Integer 5 yields "5".
		return value == null ? defaultValue : value.toString();
	}

	public boolean getPropertyBoolean(String key, boolean defaultValue)
	{
		Object value = get(key);
		if (value instanceof Boolean)
			return ((Boolean)value).booleanValue();
		// Blank or missing text gives the default; other text gives true only for "true" in any
		// letter case, so "yes" gives false.
		if (value == null || value.toString().trim().length() == 0)
			return defaultValue;
		return Boolean.parseBoolean(value.toString().trim());
	}

	public int getPropertyInt(String key, int defaultValue)
	{
		Object value = get(key);
		// A Number of another type is narrowed by intValue, so 3.9 yields 3 and a long outside int
		// range wraps.
		if (value instanceof Number)
			return ((Number)value).intValue();
		try
		{
			// Text is trimmed before parsing, so " 42 " yields 42, while "4.2" or "abc" falls back
			// to the default.
			return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public long getPropertyLong(String key, long defaultValue)
	{
		Object value = get(key);
		if (value instanceof Number)
			return ((Number)value).longValue();
		try
		{
			return value == null ? defaultValue : Long.parseLong(value.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** Each entry as name=value. */
	public synchronized String[] getAllAsStrings()
	{
		// Locked on this map so the array's size and the entries walked come from the same state;
		// the order is HashMap iteration order.
		String[] ret = new String[size()];
		int i = 0;
		for (Map.Entry<String, Object> entry : entrySet())
			ret[i++] = entry.getKey() + "=" + entry.getValue();
		return ret;
	}
}
