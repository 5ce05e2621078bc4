package com.lanteza.wms.mediacaster;

import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.ModuleUtils;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;


/**
 * The media casters of an application instance by stream name: acquire makes one the first time a
 * stream is asked for, release shuts it down when no lock is left.
 */
public class MediaCasterStreamMap
{
	private ApplicationInstance appInstance = null;
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	private Map<String, MediaCasterStreamItem> items = new TreeMap<String, MediaCasterStreamItem>();
	private MediaCasterStreamManager streamManager = null;

	public MediaCasterStreamMap(ApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
		this.streamManager = new MediaCasterStreamManager(this);
	}

	public IApplicationInstance getApplicationInstance()
	{
		return appInstance;
	}

	ApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	public WMSReadWriteLock getLock()
	{
		return lock;
	}

	public MediaCasterStreamManager getStreamManager()
	{
		return streamManager;
	}

	/**
	 * The caster of the stream, from the media caster definition named by the stream type.
	 */
	public MediaCasterStreamItem acquire(String streamName, String streamType)
	{
		return acquire(streamName, appInstance.getVHost().getMediaCasterList().getMediaCasterDef(streamType));
	}

	/**
	 * The caster of the stream (made and started when there is none yet), with one more lock; null when it
	 * can't be made.
	 */
	public MediaCasterStreamItem acquire(String streamName, MediaCasterItem mediaCasterDef)
	{
		if (streamName == null || mediaCasterDef == null)
			return null;
		String[] parts = ModuleUtils.decodeStreamExtension(streamName, MediaStream.BASE_STREAM_EXT);
		MediaCasterStreamItem item;
		lock.writeLock().lock();
		try
		{
			item = items.get(streamName);
			if (item == null || item.acquire() == 0)
			{
				item = new MediaCasterStreamItem(this, mediaCasterDef, parts[0], parts[1]);
				items.put(streamName, item);
				item.acquire();
				if (!item.start())
				{
					items.remove(streamName);
					return null;
				}
			}
		}
		finally
		{
			lock.writeLock().unlock();
		}
		return item;
	}

	/**
	 * Takes one lock off the item (its caster shuts down with the last), or shuts it down at once with force.
	 */
	public void release(MediaCasterStreamItem item, boolean force)
	{
		if (item == null)
			return;
		if (force)
			item.shutdown(false);
		else
			item.release();
	}

	void remove(MediaCasterStreamItem item)
	{
		lock.writeLock().lock();
		try
		{
			items.values().remove(item);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	public MediaCasterStreamItem getMediaCaster(String streamName)
	{
		lock.readLock().lock();
		try
		{
			return items.get(streamName);
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	public int getMediaCasterCount()
	{
		lock.readLock().lock();
		try
		{
			return items.size();
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	public List<String> getMediaCasterNames()
	{
		lock.readLock().lock();
		try
		{
			return new ArrayList<String>(items.keySet());
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	public List<MediaCasterStreamItem> getMediaCasterStreamItems()
	{
		lock.readLock().lock();
		try
		{
			return new ArrayList<MediaCasterStreamItem>(items.values());
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	/**
	 * Runs each caster's watchdog (casters that keep one).
	 */
	public void doWatchdog()
	{
		for (MediaCasterStreamItem item : getMediaCasterStreamItems())
		{
			IMediaCaster caster = item.getMediaCaster();
			if (caster instanceof MediaCaster)
				((MediaCaster)caster).doWatchdog();
		}
	}

	public void shutdown(boolean isOrigin)
	{
		for (MediaCasterStreamItem item : getMediaCasterStreamItems())
			item.shutdown(isOrigin);
	}
}
