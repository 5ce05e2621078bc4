/*
 * Models one timed-text representation. It keeps maps of styles, regions and per-language
 * renditions keyed by id or language, plus a name, source type, properties and data track indexes.
 * Callers register entries with the add methods and look them up by key. Map access is serialized
 * on an internal lock, while the data track methods use the object's own monitor.
 */
package com.lanteza.wms.timedtext.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TimedTextRepresentation
{
	private static final Class<TimedTextRepresentation> logClass = TimedTextRepresentation.class;
	
	protected String name = null;
	protected String sourceType = null;
	protected String timedTextType = null;
	protected Map<String,TimedTextStyle> styles = new HashMap<String,TimedTextStyle>();
	protected Map<String,TimedTextRegion> regions = new HashMap<String,TimedTextRegion>();
	/**
	 * A LinkedHashMap, so getLanguageKeys lists languages in the order they were first added,
	 * unlike the HashMaps for styles and regions.
	 */
	protected Map<String,TimedTextLanguageRendition> renditions = new LinkedHashMap<String,TimedTextLanguageRendition>();
	protected WMSProperties properties = new WMSProperties();
	private HashMap<String, Integer> dataTrackIndices = new HashMap<String, Integer>();
	
	// used for synchronization on properties and other fields
	protected Object lock = new Object();
	
	public TimedTextRepresentation(String timedTextType)
	{
		this.timedTextType = timedTextType;
	}
	
	public Object getLock()
	{
		return this.lock;
	}
	
	public WMSProperties getProperties()
	{
		synchronized(lock)
		{
			return this.properties;
		}
	}
	
	public String getName()
	{
		synchronized(lock)
		{
			return this.name;
		}
	}
	
	public void setName(String name)
    {
    		synchronized(lock)
    		{
    			this.name = name;
    		}
    }
	
	public TimedTextLanguageRendition getLanguageRendition(String language)
	{
		synchronized(lock)
		{
			if(renditions==null || renditions.isEmpty())
				return null;
			return this.renditions.get(language);
		}
	}
	
	/**
	 * Null or empty languages and null renditions are silently ignored; adding an existing
	 * language replaces its rendition but keeps its original position.
	 */
	public void addLanguageRendition(String language, TimedTextLanguageRendition r)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(language) || r==null)
				return;
			this.renditions.put(language,r);
		}
	}
	
	public void removeLanguageRendition(String language)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(language))
				return;
			this.renditions.remove(language);
		}
	}

	/**
	 * Returns a snapshot copy, so callers can iterate it while other threads add or remove
	 * entries.
	 */
	public List<String> getLanguageKeys()
	{
		List<String> keys = new ArrayList<String>();
		synchronized(lock)
		{
			keys.addAll(renditions.keySet());
		}
		return keys;
	}

	public void clearLanguageRenditions()
	{
		synchronized(lock)
		{
			renditions.clear();
		}
	}
	
	public TimedTextStyle getStyle(String id)
	{
		synchronized(lock)
		{
			if(styles==null || styles.isEmpty())
				return null;
			return this.styles.get(id);
		}
	}
	
	/**
	 * Same rules as for renditions: empty ids and null styles are skipped, and a duplicate id
	 * replaces the previous style.
	 */
	public void addStyle(String id, TimedTextStyle r)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(id) || r==null)
				return;
			this.styles.put(id,r);
		}
	}
	
	public void removeStyle(String id)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(id))
				return;
			this.styles.remove(id);
		}
	}

	public List<String> getStyleKeys()
	{
		List<String> keys = new ArrayList<String>();
		synchronized(lock)
		{
			keys.addAll(styles.keySet());
		}
		return keys;
	}

	public void clearStyles()
	{
		synchronized(lock)
		{
			styles.clear();
		}
	}
	
	public TimedTextRegion getRegion(String id)
	{
		synchronized(lock)
		{
			if(regions==null || regions.isEmpty())
				return null;
			return this.regions.get(id);
		}
	}
	
	public void addRegion(String id, TimedTextRegion r)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(id) || r==null)
				return;
			this.regions.put(id,r);
		}
	}
	
	public void removeRegion(String id)
	{
		synchronized(lock)
		{
			if(StringUtils.isEmpty(id))
				return;
			this.regions.remove(id);
		}
	}

	public List<String> getRegionKeys()
	{
		List<String> keys = new ArrayList<String>();
		synchronized(lock)
		{
			keys.addAll(regions.keySet());
		}
		return keys;
	}

	public void clearRegions()
	{
		synchronized(lock)
		{
			regions.clear();
		}
	}
	
	public String getTimedTextType()
	{
		return this.timedTextType;
	}
	
	public void setSourceType(String sourceType)
    {
		this.sourceType = sourceType;
    }
	
	public String getSourceType()
	{
		return this.sourceType;
	}
	
	/**
	 * These methods lock on this object, not on lock, so holding getLock does not exclude them;
	 * the returned map is the live one.
	 */
	public synchronized Map<String,Integer> getSourceDataTracksInfo()
    {
    	return this.dataTrackIndices;
    }
    
    public synchronized void addDataTrackIndex(String dataTrackId, int index)
    {
    	this.dataTrackIndices.put(dataTrackId,Integer.valueOf(index));
    }
    
    /**
     * The id must have been registered with addDataTrackIndex first, since the stored Integer is
     * unboxed directly.
     */
    public synchronized int getDataTrackIndex(String dataTrackId)
    {
    	return this.dataTrackIndices.get(dataTrackId).intValue();
    }
    
	@Override
	public String toString()
	{
		return String.format(ByteString$2.subSequence("", 97 + 48),AbstractMessage$2.toString("", -104 + 126),name,com.lanteza.util.StringUtils.toStringList(properties));
	}
}
