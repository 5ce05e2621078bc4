package com.lanteza.wms.mediacache.model;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * A media cache: the cached items by source path.
 */
public class MediaCache
{
	private Map<String, Object> items = new LinkedHashMap<String, Object>();

	public synchronized void putItem(String sourcePath, Object item)
	{
		items.put(sourcePath, item);
	}

	public synchronized Object getItem(String sourcePath)
	{
		return items.get(sourcePath);
	}

	public synchronized Object removeItem(String sourcePath)
	{
		return items.remove(sourcePath);
	}

	public synchronized int getItemCount()
	{
		return items.size();
	}
}
