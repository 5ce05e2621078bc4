package com.lanteza.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A map that keeps, for each key, the list of values put under it, in order. */
public class MultiMap<K, V>
{
	private final Map<K, List<V>> map = new LinkedHashMap<K, List<V>>();

	public void put(K key, V value)
	{
		List<V> values = map.get(key);
		if (values == null)
		{
			values = new ArrayList<V>();
			map.put(key, values);
		}
		values.add(value);
	}

	public List<V> get(K key)
	{
		return map.get(key);
	}

	public boolean containsKey(K key)
	{
		return map.containsKey(key);
	}

	public Set<K> keySet()
	{
		return map.keySet();
	}
}
