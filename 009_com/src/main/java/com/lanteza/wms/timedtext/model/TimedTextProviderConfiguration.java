/*
 * Keeps five name-keyed registries in concurrent maps. The getters hand out the live maps
 * themselves, so whoever loads the configuration fills them by putting into the returned map, and
 * later lookups see those entries at once. The single-name lookups and the contains check answer
 * null or false for a null name instead of passing it on, since ConcurrentHashMap rejects null
 * keys with NullPointerException.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.timedtext.live.model.LiveTimedTextProviderItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The timed text types, output types, ingest types and VOD/live providers a VHost is configured with, by name. */
public class TimedTextProviderConfiguration
{
	private final Map<String, TimedTextTypeItem> timedTextTypeDefs = new ConcurrentHashMap<String, TimedTextTypeItem>();
	private final Map<String, TimedTextOutputTypeItem> timedTextOutputTypeDefs = new ConcurrentHashMap<String, TimedTextOutputTypeItem>();
	private final Map<String, TimedTextLiveIngestTypeItem> timedTextLiveIngestTypeDefs = new ConcurrentHashMap<String, TimedTextLiveIngestTypeItem>();
	private final Map<String, VODTimedTextProviderItem> vodTimedTextProviderDefs = new ConcurrentHashMap<String, VODTimedTextProviderItem>();
	private final Map<String, LiveTimedTextProviderItem> liveTimedTextProviderDefs = new ConcurrentHashMap<String, LiveTimedTextProviderItem>();

	public Map<String, TimedTextTypeItem> getTimedTextTypeDefs()
	{
		return this.timedTextTypeDefs;
	}

	public TimedTextTypeItem getTimedTextTypeDef(String name)
	{
		// ConcurrentHashMap.get throws on a null key, hence the guard; an unknown name also gives
		// null.
		return name == null ? null : this.timedTextTypeDefs.get(name);
	}

	public Map<String, TimedTextOutputTypeItem> getTimedTextOutputTypeDefs()
	{
		return this.timedTextOutputTypeDefs;
	}

	public TimedTextOutputTypeItem getTimedTextOutputTypeDef(String name)
	{
		return name == null ? null : this.timedTextOutputTypeDefs.get(name);
	}

	public Map<String, TimedTextLiveIngestTypeItem> getTimedTextLiveIngestTypeDefs()
	{
		return this.timedTextLiveIngestTypeDefs;
	}

	public Map<String, VODTimedTextProviderItem> getVODTimedTextProviderDefs()
	{
		return this.vodTimedTextProviderDefs;
	}

	public boolean containsVODTimedTextProviderDef(String name)
	{
		// False for a null name as well as for an unknown one, using the same guard as the lookups
		// above.
		return name != null && this.vodTimedTextProviderDefs.containsKey(name);
	}

	public Map<String, LiveTimedTextProviderItem> getLiveTimedTextProviderDefs()
	{
		return this.liveTimedTextProviderDefs;
	}
}
