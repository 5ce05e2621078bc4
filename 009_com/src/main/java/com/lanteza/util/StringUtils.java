package com.lanteza.util;

import com.lanteza.wms.application.WMSProperties;

import java.util.Iterator;

/** String helpers. */
public class StringUtils
{
	public static boolean isEmpty(String str)
	{
		return str == null || str.length() == 0;
	}

	/** Null-safe equality: two nulls are equal. */
	public static boolean equals(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	/** Length in bytes of the string's default encoding, 0 for null. */
	public static int length(String str)
	{
		return str == null ? 0 : str.getBytes().length;
	}

	public static int fastStringHash(String str)
	{
		return str == null ? 0 : str.hashCode();
	}

	/** A duration in milliseconds as [d ]hh:mm:ss. */
	public static String stampToString(long millis)
	{
		long seconds = Math.max(0, millis) / 1000;
		long days = seconds / 86400;
		seconds %= 86400;
		String time = String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
		return days > 0 ? days + " " + time : time;
	}

	/** A duration given as [[hh:]mm:]ss[.fff] (seconds), in milliseconds. */
	public static long stringToMilliseconds(String str)
	{
		if (str == null)
			return 0;
		String[] parts = str.trim().split(":");
		double seconds = 0;
		for (String part : parts)
			seconds = seconds * 60 + Double.parseDouble(part.trim());
		return Math.round(seconds * 1000);
	}

	/** The properties as name=value pairs, comma-separated. */
	public static String toStringList(WMSProperties properties)
	{
		StringBuilder sb = new StringBuilder();
		if (properties != null)
		{
			Iterator<String> iter = properties.keySet().iterator();
			while (iter.hasNext())
			{
				String key = iter.next();
				if (sb.length() > 0)
					sb.append(", ");
				sb.append(key).append('=').append(properties.get(key));
			}
		}
		return sb.toString();
	}
}
