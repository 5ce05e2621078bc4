/*
 * Keeps a registry of domain-to-keystore maps keyed by map file path, shared across threads under
 * one lock. createMap builds and loads a map before registering it, and doWatchdog asks each
 * registered map to reload if its file changed.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomainToKeyStoreMapList
{
	public static final Class<DomainToKeyStoreMapList> CLASS;
	public static final String CLASSNAME = "";

	static
	{
		CLASS = DomainToKeyStoreMapList.class;
	}
	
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
			List<DomainToKeyStoreMap> mapList = null;
			
			// Maps are copied out under the lock and reloaded outside it, so slow file reads do
			// not block getMap, removeMap or createMap.
			synchronized (lock)
			{
				if (maps.size() > 0)
				{
					mapList = new ArrayList<DomainToKeyStoreMap>();
					mapList.addAll(maps.values());
				}
			}
			
			if (mapList != null)
			{
				for (DomainToKeyStoreMap map : mapList)
				{
					// The try around each map keeps one failing map from stopping the reloads of
					// the rest.
					try
					{
						map.reloadIfNeeded();
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(257 / 50, "") + map.getFile().getAbsolutePath() + AbstractMessageLite$1.startsWith("", 13 + (11 + (13 + 11)), 20), e);
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(36 + (9 + 36 + 9), ""), e);
		}
	}

	public DomainToKeyStoreMap removeMap(String filePath)
	{
		DomainToKeyStoreMap map = null;
		synchronized (lock)
		{
			map = maps.remove(filePath);
		}
		return map;
	}

	public DomainToKeyStoreMap getMap(String filePath)
	{
		DomainToKeyStoreMap map = null;
		synchronized (lock)
		{
			map = maps.get(filePath);
		}
		return map;
	}

	public DomainToKeyStoreMap createMap(String filePath, HostPortSSLConfig sslConfig)
	{
		DomainToKeyStoreMap map = null;
		
		try
		{
			File file = new File(filePath);
			
			map = new DomainToKeyStoreMap(vhost, sslConfig);
			map.setFile(file);
			
			// A map whose file is missing is still registered with no entries. Later watchdog
			// passes keep checking and load it once the file appears, since its recorded timestamp
			// is still -1.
			if(file.exists())
			{
				map.loadMapFile(file);
			}
			else
			{
				WMSLoggerFactory.getLogger(null).warn(ByteString$2.subSequence("", 72 + 104) + filePath);
			}
			
			synchronized (lock)
			{
				// If a map is already registered for this path, that map is kept, yet the newly
				// built map is still returned to the caller.
				if(!maps.containsKey(filePath))
					maps.put(filePath, map);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(46 + (38 + (46 + 38)), ""), e);
		}
		// Returns null only when the exception came before the map was built. A later exception
		// still returns the map, which may not be registered.
		return map;
	}
}
