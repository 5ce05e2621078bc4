package com.lanteza.wms.vhost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stream types of a VHost (Streams.xml): stream type name to its definition, in the order read. */
public class StreamList
{
	private final Map<String, StreamItem> streamDefs = new LinkedHashMap<String, StreamItem>();

	public Map<String, StreamItem> getStreamDefs()
	{
		return streamDefs;
	}

	public StreamItem getStreamDef(String streamType)
	{
		synchronized (streamDefs)
		{
			return streamDefs.get(streamType);
		}
	}

	public List<String> getStreamTypeNames()
	{
		synchronized (streamDefs)
		{
			return new ArrayList<String>(streamDefs.keySet());
		}
	}
}
