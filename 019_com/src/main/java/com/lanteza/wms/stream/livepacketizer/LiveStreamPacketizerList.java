/*
 * Keeps live stream packetizer definitions in an insertion-ordered map, and lookups lock on the
 * map itself.
 */
package com.lanteza.wms.stream.livepacketizer;

import java.util.LinkedHashMap;
import java.util.Map;

/** The live stream packetizers of a VHost, by name. */
public class LiveStreamPacketizerList
{
	private final Map<String, LiveStreamPacketizerItem> liveStreamPacketizerDefs = new LinkedHashMap<String, LiveStreamPacketizerItem>();

	/**
	 * Returns the map itself rather than a copy, so entries added through it are seen by the
	 * lookups, which synchronize on this same map.
	 */
	public Map<String, LiveStreamPacketizerItem> getLiveStreamPacketizerDefs()
	{
		return liveStreamPacketizerDefs;
	}

	public LiveStreamPacketizerItem getLiveStreamPacketizerDef(String name)
	{
		synchronized (liveStreamPacketizerDefs)
		{
			return liveStreamPacketizerDefs.get(name);
		}
	}

	public boolean containsLiveStreamPacketizerDef(String name)
	{
		synchronized (liveStreamPacketizerDefs)
		{
			return liveStreamPacketizerDefs.containsKey(name);
		}
	}
}
