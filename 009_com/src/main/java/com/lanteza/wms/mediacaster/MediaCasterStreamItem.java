package com.lanteza.wms.mediacaster;

import com.lanteza.wms.logging.WMSLoggerFactory;
import java.lang.reflect.Method;


/**
 * One running media caster of an application instance, shared by the streams that hold it: a lock count
 * (acquire/release) and the players registered on it. The caster is made from its definition's class,
 * initialised and connected when the item is made, and disconnected and shut down when the last lock goes.
 */
public class MediaCasterStreamItem
{
	private MediaCasterStreamMap streamMap = null;
	private MediaCasterItem mediaCasterDef = null;
	private String mediaCasterId = null;
	private String streamExt = null;
	private IMediaCaster mediaCaster = null;
	private int lockCount = 0;
	private int playerCount = 0;
	private boolean valid = true;

	/**
	 * An item of a caster that runs by itself (not made by a stream map), numbered by its owner.
	 */
	public MediaCasterStreamItem(int number)
	{
		this.mediaCasterId = String.valueOf(number);
	}

	public MediaCasterStreamItem(MediaCasterStreamMap streamMap, MediaCasterItem mediaCasterDef, String mediaCasterId, String streamExt)
	{
		this.streamMap = streamMap;
		this.mediaCasterDef = mediaCasterDef;
		this.mediaCasterId = mediaCasterId;
		this.streamExt = streamExt;
	}

	private Object call(String name, Class<?>[] types, Object[] args)
	{
		if (mediaCaster == null)
			return null;
		try
		{
			Method method = mediaCaster.getClass().getMethod(name, types);
			return method.invoke(mediaCaster, args);
		}
		catch (NoSuchMethodException e)
		{
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterStreamItem.class).error(name + "[" + mediaCasterId + "]", e);
		}
		return null;
	}

	/**
	 * Makes, initialises and connects the caster; false when it can't be made.
	 */
	public boolean start()
	{
		try
		{
			mediaCaster = (IMediaCaster)Class.forName(mediaCasterDef.getBaseClass()).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterStreamItem.class).error("start[" + mediaCasterId + "]: " + mediaCasterDef.getBaseClass(), e);
			valid = false;
			return false;
		}
		if (mediaCaster instanceof MediaCaster)
			((MediaCaster)mediaCaster).init(this, mediaCasterDef, streamMap.getApplicationInstance(), mediaCasterId, streamExt);
		streamMap.getAppInstance().notifyMediaCasterCreate(mediaCaster);
		call("connect", new Class<?>[0], new Object[0]);
		return true;
	}

	public synchronized int acquire()
	{
		return valid ? ++lockCount : 0;
	}

	public int release()
	{
		int count;
		boolean last = false;
		synchronized (this)
		{
			count = lockCount > 0 ? --lockCount : 0;
			if (count == 0 && valid)
			{
				valid = false;
				last = true;
			}
		}
		if (last)
			shutdownCaster(false);
		return count;
	}

	public synchronized int getLockCount()
	{
		return lockCount;
	}

	public synchronized void registerPlayer()
	{
		playerCount++;
	}

	public synchronized void unregisterPlayer()
	{
		if (playerCount > 0)
			playerCount--;
	}

	public synchronized int getPlayerCount()
	{
		return playerCount;
	}

	public IMediaCaster getMediaCaster()
	{
		return mediaCaster;
	}

	public MediaCasterItem getMediaCasterDef()
	{
		return mediaCasterDef;
	}

	public String getMediaCasterId()
	{
		return mediaCasterId;
	}

	public String getStreamExt()
	{
		return streamExt;
	}

	public String getLiveStreamPacketizer()
	{
		return mediaCasterDef == null ? null : mediaCasterDef.getProperties().getPropertyStr("liveStreamPacketizer", null);
	}

	public String getLiveStreamRepeater()
	{
		return mediaCasterDef == null ? null : mediaCasterDef.getProperties().getPropertyStr("liveStreamRepeater", null);
	}

	public boolean isValid()
	{
		return valid;
	}

	public void reset()
	{
		if (mediaCaster != null)
			mediaCaster.forceReset();
	}

	/**
	 * Disconnects and shuts the caster down; the item is no longer valid.
	 */
	public void shutdown(boolean isOrigin)
	{
		synchronized (this)
		{
			if (!valid)
				return;
			valid = false;
		}
		shutdownCaster(isOrigin);
	}

	private void shutdownCaster(boolean isOrigin)
	{
		call("disconnect", new Class<?>[0], new Object[0]);
		call("shutdown", new Class<?>[] {boolean.class}, new Object[] {isOrigin});
		if (streamMap == null)
			return;
		if (mediaCaster != null)
			streamMap.getAppInstance().notifyMediaCasterDestroy(mediaCaster);
		streamMap.remove(this);
	}

	public String toString()
	{
		return "MediaCasterStreamItem[id:" + mediaCasterId + " locks:" + lockCount + " players:" + playerCount + "]";
	}
}
