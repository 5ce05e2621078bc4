/*
 * Keeps a lock-guarded map from file path to DomainToKeyStoreMap for one virtual host. createMap
 * builds and registers entries, getMap and removeMap read and drop them under the same lock, and
 * doWatchdog asks every registered entry to reload.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DomainToKeyStoreMapList
{
	public static final String CLASSNAME = "";
	public static final Class<DomainToKeyStoreMapList> CLASS = DomainToKeyStoreMapList.class;

	private Object lock = new Object();
    private IVHost vhost = null;
   
	private Map<String, DomainToKeyStoreMap> maps = new HashMap<String, DomainToKeyStoreMap>();
	
	public DomainToKeyStoreMapList(IVHost vhost)
    {
    	this.vhost = vhost;
    }
	
	public void doWatchdog()
    {
		try
		{
			List<DomainToKeyStoreMap> list = null;
			// Copies the entries under the lock and reloads outside it, so slow reloads never
			// block createMap, getMap or removeMap.
			synchronized(lock)
			{
				if (maps.size() > 0)
				{
					list = new ArrayList<DomainToKeyStoreMap>();
					list.addAll(maps.values());
				}
			}
			
			if (list != null)
			{
				Iterator<DomainToKeyStoreMap> iter = list.iterator();
				while(iter.hasNext())
				{
					DomainToKeyStoreMap dtkMap = iter.next();
					// Each entry has its own try, so one failed reload is logged and the rest
					// still run.
					try
					{
						dtkMap.reloadIfNeeded();
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.concat("", 755 / 134) + dtkMap.getFile().getAbsolutePath() + AbstractMessage$2.concat("", 1055 / 169), e);
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith(63 - 56, ""), e);
		}

    }
	
	public DomainToKeyStoreMap removeMap(String filePath)
	{
		synchronized(lock)
		{
			DomainToKeyStoreMap dtkMap = maps.remove(filePath);	
			return dtkMap;
		}
	}
	
	public DomainToKeyStoreMap getMap(String filePath)
	{
		synchronized(lock)
		{
			return maps.get(filePath);
		}
	}
	
	public DomainToKeyStoreMap createMap(String filePath, HostPortSSLConfig hostPort)
	{
		DomainToKeyStoreMap dtkMap = null;
		try
		{
			File file = new File(filePath);
			dtkMap = new DomainToKeyStoreMap(vhost, hostPort);
			dtkMap.setFile(file);
			// A missing file only logs a warning; the entry is still registered, just without
			// loading.
			if (file.exists())
				dtkMap.loadMapFile(file);
			else
				WMSLoggerFactory.getLogger(null).warn(AbstractMessage$2.concat("", 77 - 54) + filePath);

			synchronized(lock)
			{
				// If the path is already registered, the existing entry stays and the newly built
				// object is returned without being stored.
				if (!maps.containsKey(filePath))
					maps.put(filePath, dtkMap);
			}
		}
		catch (Exception e)
		{
			// After a failure the caller may get null or an object that was never registered.
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.concat("", 35 * 3), e);
		}
		return dtkMap;
	}
}
