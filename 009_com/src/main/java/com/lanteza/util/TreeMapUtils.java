package com.lanteza.util;

import java.util.TreeMap;

/** TreeMap helpers. */
public class TreeMapUtils
{
	/** A copy of the part of map between the keys, which the callers may change while the source changes too. */
	public static <V> TreeMap<Long, V> subMapCopy(TreeMap<Long, V> map, long fromKey, boolean fromInclusive, long toKey, boolean toInclusive)
	{
		synchronized (map)
		{
			if (fromKey > toKey)
				return new TreeMap<Long, V>();
			return new TreeMap<Long, V>(map.subMap(Long.valueOf(fromKey), fromInclusive, Long.valueOf(toKey), toInclusive));
		}
	}
}
