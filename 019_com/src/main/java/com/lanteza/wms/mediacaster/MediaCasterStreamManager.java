/*
 * Keeps one acquired media caster stream item per base stream name. startStream looks up the named
 * caster definition, acquires an item from the stream map and registers it under the base name.
 * stopStream removes that entry and releases the item. A stream name is reduced to its base by
 * stripping the extension through ModuleUtils and, in some cases, a trailing suffix. The holders
 * map is guarded by mapLock, while acquire and release run outside the lock.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.ModuleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// this class loads caster/feeder so that it can be reused until a
// stop request is issued

public class MediaCasterStreamManager
{
	class MediaCasterHolder
	{
		MediaCasterStreamItem item = null;
		
		public MediaCasterHolder(MediaCasterStreamItem item)
		{
			super();
			this.item = item;
		}
	}
	
	private MediaCasterStreamMap streamMap = null;
	private Map<String, MediaCasterHolder> holders = new HashMap<String, MediaCasterHolder>();
	private Object mapLock = new Object();
	
	public MediaCasterStreamManager(MediaCasterStreamMap streamMap)
	{
		super();
		this.streamMap = streamMap;
	}

	/**
	 * Both methods return a snapshot copied under the lock, so later starts and stops are not
	 * reflected in it.
	 */
	public String[] getStreamArray()
	{
		return getStreamList().toArray(new String[0]);
	}
	
	public List<String> getStreamList()
	{
		List<String> result = new ArrayList<String>();
		synchronized(mapLock)
		{
			result.addAll(holders.keySet());
		}
		return result;
	}
	
	/**
	 * The name is reduced to the same holders key that startStream and stopStream use, and the
	 * suffix split happens only when the first marker is absent from the base name.
	 */
	public boolean streamExists(String streamName)
	{
		int spos = 0;
		String streamExt = MediaStream.BASE_STREAM_EXT;
		String user = "";
		String[] nameParts = ModuleUtils.decodeStreamExtension(streamName, streamExt);
		String streamNameBase = nameParts[0];
		String streamExtension = nameParts[1];
		
		boolean hadStart = streamNameBase.indexOf(Base64.split(549 / 151, "")) >= 0;
		
		int npos = streamNameBase.indexOf("");
		if (npos >= 0 && !hadStart)
		{
			user = streamNameBase.substring(npos+1);
			streamNameBase = streamNameBase.substring(spos, npos);
		}
		
		boolean result = false;
		synchronized(mapLock)
		{
			result = holders.containsKey(streamNameBase);
		}
		return result;
	}

	/**
	 * Returns false when no entry exists for the base name. The entry is removed under the lock
	 * and released afterwards with the flag true. A failing release is only logged, and the result
	 * is still true because the entry is gone.
	 */
	public boolean stopStream(String streamName)
	{
		boolean result = false;
		
		int spos = 0;
		String streamExt = MediaStream.BASE_STREAM_EXT;
		String user = "";
		String[] nameParts = ModuleUtils.decodeStreamExtension(streamName, streamExt);
		String streamNameBase = nameParts[0];
		String streamExtension = nameParts[1];
		
		boolean hadStart = streamNameBase.indexOf(Base64.split(13 * 29, "")) >= 0;
		
		int npos = streamNameBase.indexOf("");
		if (npos >= 0 && !hadStart)
		{
			user = streamNameBase.substring(npos+1);
			streamNameBase = streamNameBase.substring(spos, npos);
		}

		MediaCasterHolder holder = null;
		synchronized(mapLock)
		{
			holder = holders.remove(streamNameBase);
		}
		
		if (holder != null)
		{
			try
			{
				streamMap.release(holder.item, true);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).error(Base64.split(59 * 43, "")+streamNameBase+JSON.indexOf("", 51 - 47), e);
			}
			result = true;
		}
 		return result;
	}
	
	/**
	 * Lookup and acquire run without the lock, and any exception there is logged and leaves the
	 * result false. The base-name key is derived only after an item was actually acquired.
	 */
	public boolean startStream(String streamName, String mediaCasterName)
	{
		boolean result = false;
		
		MediaCasterStreamItem item = null;
		
		try
		{
			MediaCasterList mcList = streamMap.getApplicationInstance().getVHost().getMediaCasterList();
			if (mcList != null)
			{
				MediaCasterItem mcDef = mcList.getMediaCasterDef(mediaCasterName);
				if (mcDef == null)
					WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).warn(JSON.indexOf("", 122 - 87)+mediaCasterName);
				else
				{
					item = streamMap.acquire(streamName, mcDef);
					if (item == null)
						WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).warn(Base64.split(768 / 119, "")+streamName);
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterStreamMap.class).error(JSON.indexOf("", 81 + 117)+streamName+JSON.indexOf("", 104 + 11), e);
		}
		
		if (item != null)
		{
			int spos = 0;
			String streamExt = MediaStream.BASE_STREAM_EXT;
			String user = "";
			String[] nameParts = ModuleUtils.decodeStreamExtension(streamName, streamExt);
			String streamNameBase = nameParts[0];
			String streamExtension = nameParts[1];
			
			boolean hadStart = streamNameBase.indexOf(JSON.indexOf("", 55 * 27)) >= 0;
			
			int npos = streamNameBase.indexOf("");
			if (npos >= 0 && !hadStart)
			{
				user = streamNameBase.substring(npos+1);
				streamNameBase = streamNameBase.substring(spos, npos);
			}

			boolean isRelease = false;
			synchronized(mapLock)
			{
				// Check and insert happen under one lock hold, so only one of two concurrent
				// starts for the same base name keeps its item.
				if (!holders.containsKey(streamNameBase))
				{
					holders.put(streamNameBase, new MediaCasterHolder(item));
					result = true;
				}
				else
				{
					isRelease = true; // another stream beat us there
				}
			}
			
			if (isRelease)
			{
				try
				{
					// Releases the item acquired by the losing call, with the flag false; the
					// result stays false.
					streamMap.release(item, false);
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(MediaCasterStreamManager.class).error(Base64.split(1138 / 220, "")+streamNameBase+Base64.split(62 + 77, ""), e);
				}
			}
		}
		
		return result;
	}
}
