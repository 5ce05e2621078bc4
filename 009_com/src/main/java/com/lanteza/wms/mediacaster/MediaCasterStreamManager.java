/*
 * Tracks running media caster streams by name, each entry holding the item acquired from the
 * shared stream map. startStream looks up the caster definition on the virtual host, acquires an
 * item from the stream map and registers it under a normalized name, while stopStream removes the
 * entry and releases its item back to the map. Every read or write of the holders map happens
 * inside a synchronized block on one lock object, and calls into the stream map are made outside
 * that lock. streamExists, stopStream and startStream normalize names with the same steps, so
 * lookups and registration agree on the key.
 */
package com.lanteza.wms.mediacaster;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.ModuleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaCasterStreamManager {

	/**
	 * Wraps the acquired item so stopStream can hand the same item back to the stream map on
	 * release.
	 */
	class MediaCasterHolder
	{
		MediaCasterStreamItem item = null;
		
		public MediaCasterHolder(MediaCasterStreamItem item)
		{
			this.item = item;
		}
	}
	
	private MediaCasterStreamMap streamMap = null;
	
	/**
	 * Keyed by the normalized stream name and guarded by lock; a name maps to at most one holder.
	 */
	private Map<String, MediaCasterHolder> holders = new HashMap<String, MediaCasterHolder>();
	private Object lock = new Object();
	
	public MediaCasterStreamManager(MediaCasterStreamMap streamMap)
	{
		this.streamMap = streamMap;
	}

	/**
	 * An empty manager yields a zero-length array.
	 */
	public String[] getStreamArray()
	{
		try
		{
			return getStreamList().toArray(new String[0]);
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * Keys are copied under the lock, so callers get a snapshot that later start or stop calls
	 * cannot change.
	 */
	public List<String> getStreamList()
	{
		List<String> streamList = new ArrayList<String>();
		
		synchronized (lock)
		{
			streamList.addAll(holders.keySet());
		}
		
		return streamList;
	}
	
	public boolean streamExists(String streamName)
	{
		boolean streamExists = false;
		
		String baseExt = MediaStream.BASE_STREAM_EXT;
		String casterName = "";
		
		// Element 0 is the stream name without its extension and element 1 is the extension found,
		// defaulting to the base extension.
		String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName, baseExt);
		// Get the stream name
		streamName = streamNameParts[0];
		// Get the default base extension
		baseExt = streamNameParts[1];
		boolean useLocalMap = streamName.indexOf(AbstractMessage$2.toString("", 61 * 15)) >= 0;
		int idx = streamName.indexOf("");
		if (!useLocalMap && idx >= 0)
		{
			// Extract the caster name 
			casterName = streamName.substring(idx+1);
			// Strip the name
			streamName = streamName.substring(0, idx);
		}
		
		synchronized (lock)
		{
			// Only the normalized name is checked, so the answer matches the key that startStream
			// registered.
			streamExists = holders.containsKey(streamName);
		}

		return streamExists;
	}
	
	public boolean stopStream(String streamName)
	{
		boolean streamRemoved = false;
		
		String baseExt = MediaStream.BASE_STREAM_EXT;
		String casterName = "";
		
		String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName, baseExt);
		// Get the stream name
		streamName = streamNameParts[0];
		// Get the default base extension
		baseExt = streamNameParts[1];
		boolean useLocalMap = streamName.indexOf(AbstractParser$1.equals(-18 - 34, "")) >= 0;
		int idx = streamName.indexOf("");
		if (!useLocalMap && idx >= 0)
		{
			// Extract the caster name 
			casterName = streamName.substring(idx+1);
			// Strip the name
			streamName = streamName.substring(0, idx);
		}

		MediaCasterHolder holder = null;
		// The entry is removed under the lock but released outside it, so the stream map is never
		// called while lock is held.
		synchronized (lock)
		{
			holder = holders.remove(streamName);
		}

		if (holder != null)
		{
			try
			{
				streamMap.release(holder.item, true);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).error(AbstractParser$1.equals(93 - 77, "") + streamName + ByteString$2.subSequence("", 23 * 5), e);
			}
			// The entry is already gone from holders, so the stream counts as removed even when
			// release throws.
			streamRemoved = true;
		}
		
		return streamRemoved;
	}
	
	/**
	 * Returns false when the virtual host has no caster list, casterName has no definition,
	 * acquire returns null, an exception occurs, or a holder with the same normalized name already
	 * exists.
	 */
	public boolean startStream(String streamName, String casterName)
	{
		boolean streamStarted = false;

		MediaCasterStreamItem item = null;
		try
		{
			MediaCasterList list = streamMap.getApplicationInstance().getVHost().getMediaCasterList();
			if (list != null)
			{
				MediaCasterItem caster = list.getMediaCasterDef(casterName);
				// Create the stream mapper
				if (caster != null)
				{
					// Acquire receives the name as passed in, before the normalization applied
					// further down.
					item = streamMap.acquire(streamName, caster);
					if (item == null)
						WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).warn(AbstractParser$1.equals(1131 / 233, "") + streamName);
				}
				else
					WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).warn(AbstractMessage$2.toString("", 58 + (58 + 89 + 89)) + casterName);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterStreamMap.class).error(AbstractMessageLite$1.startsWith("", 33 + 117, 101) + streamName + CodedInputStream$1.split(75 + 31, ""), e);
		}

		if (item != null)
		{
			boolean remove = false;

			String baseExt = MediaStream.BASE_STREAM_EXT;
			// The caster parameter is no longer needed after the lookup, so the variable is reused
			// for normalization.
			casterName = "";
			
			String[] streamNameParts = ModuleUtils.decodeStreamExtension(streamName, baseExt);
			// Get the stream name
			streamName = streamNameParts[0];
			// Get the default base extension
			baseExt = streamNameParts[1];
			boolean useLocalMap = streamName.indexOf(AbstractMessage$2.toString("", 53 - -50)) >= 0;
			int idx = streamName.indexOf("");
			if (!useLocalMap && idx >= 0)
			{
				// Extract the caster name 
				casterName = streamName.substring(idx+1);
				// Strip the name
				streamName = streamName.substring(0, idx);
			}

			synchronized (lock)
			{
				// Sanity check, only add stream if one with the same name does not already exist
				if (!holders.containsKey(streamName))
				{
					holders.put(streamName, new MediaCasterHolder(item));
					streamStarted = true;
				}
				else
					remove = true;
			}
			
			// If a duplicate was discovered then release the just acquired stream mapper
			if (remove)
			{
				try
				{
					// This item never entered holders, so it is released here to avoid leaving it
					// acquired in the stream map.
					streamMap.release(item, false);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).error(AbstractMessageLite$1.startsWith("", 53 + (108 + (53 + 108)), 72) + streamName + ByteString$2.subSequence("", 767 / 181), e);
				}
			}
		}
		
		return streamStarted;
	}
}
