/*
 * Keeps the virtual hosts read from the configuration, keyed by name, and tells registered
 * listeners when entries are created, updated or destroyed. A reload marks every entry unvisited,
 * loads the file again through VHostListUtils, then removes and reports every entry whose visited
 * flag is still false. The map and the listener list are each guarded by synchronizing on the
 * collection itself.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.util.VHostListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VHostList
{
	private Map<String, VHostItem> vHostMap = new HashMap<String, VHostItem>();
	private List<IVHostItemNotify> listeners = new ArrayList<IVHostItemNotify>();

	public void loadConfig()
	{
		try
		{
			// With no vhosts location from Bootstrap, a message is printed to standard output and
			// the map is left unchanged; any exception during loading is swallowed.
			String currentVHostsXMLURL = Bootstrap.getVHostsXMLURL();
			if (currentVHostsXMLURL != null)
				VHostListUtils.loadConfigFile(this, currentVHostsXMLURL);
			else
				System.out.println(AbstractMessageLite$1.startsWith("", 22 + (27 + (27 + 22)), 7));

		}
		catch (Exception e)
		{
		}
	}

	public void reloadConfig()
	{
		try
		{
			// Order matters: only entries set visited during loadConfig survive the removal step,
			// so running removal before loading would drop every entry.
			markAllUnvisited();
			loadConfig();
			removeUnvisitedItems();
		}
		catch (Exception e)
		{
		}
	}

	private final void markAllUnvisited()
	{
		synchronized (vHostMap)
		{
			for (VHostItem vhostItem : vHostMap.values())
			{
				vhostItem.setVisited(false);
			}
		}
	}

	private final void removeUnvisitedItems()
	{
		synchronized (vHostMap)
		{
			// Keys are copied first so entries can be removed from the map while looping; destroy
			// listeners run while the map lock is held.
			List<String> newKeys = new ArrayList<String>(vHostMap.keySet());
			for (String key : newKeys)
			{
				VHostItem vhostItem = vHostMap.get(key);
				if (!vhostItem.isVisited())
				{
					notifyVHostItemDestroy(vhostItem);
					vHostMap.remove(key);
				}
			}
		}
	}

	/**
	 * Returns the live map; callers that iterate it should synchronize on it, as the methods here
	 * do.
	 */
	public Map<String, VHostItem> getVHostMap()
	{
		return vHostMap;
	}

	public void addVHostItemListener(IVHostItemNotify vhitemnotify)
	{
		synchronized (listeners)
		{
			listeners.add(vhitemnotify);
		}
	}

	public void removeVHostItemListener(IVHostItemNotify vhitemnotify)
	{
		synchronized (listeners)
		{
			listeners.remove(vhitemnotify);
		}
	}

	public void notifyVHostItemCreate(VHostItem vhitem)
	{
		List<IVHostItemNotify> listeners = null;
		synchronized (this.listeners)
		{
			// Listeners are copied under the lock and called outside it, so a listener may add or
			// remove listeners during the callback without disturbing this loop. The update and
			// destroy notifications follow the same pattern.
			listeners = new ArrayList<IVHostItemNotify>(this.listeners);
		}

		for (IVHostItemNotify listener : listeners)
		{
			listener.onVHostItemCreate(vhitem);
		}
	}

	public void notifyVHostItemUpdate(VHostItem vhitem)
	{
		List<IVHostItemNotify> listeners = null;
		synchronized (this.listeners)
		{
			listeners = new ArrayList<IVHostItemNotify>(this.listeners);
		}

		for (IVHostItemNotify listener : listeners)
		{
			listener.onVHostItemUpdate(vhitem);
		}
	}

	public void notifyVHostItemDestroy(VHostItem vhitem)
	{
		List<IVHostItemNotify> listeners = null;
		synchronized (this.listeners)
		{
			listeners = new ArrayList<IVHostItemNotify>(this.listeners);
		}

		for (IVHostItemNotify listener : listeners)
		{
			listener.onVHostItemDestroy(vhitem);
		}
	}

	public List<String> getVHostNames()
	{
		List<String> vhDirInfoList = null;

		synchronized (vHostMap)
		{
			// Returns a snapshot, so the list does not change when the map is later reloaded.
			vhDirInfoList = new ArrayList<String>(vHostMap.keySet());
		}

		return vhDirInfoList;
	}

	public List<VHostItem> getVHostItems()
	{
		List<VHostItem> vhDirObjList = null;

		synchronized (vHostMap)
		{
			vhDirObjList = new ArrayList<VHostItem>(vHostMap.values());
		}

		return vhDirObjList;
	}

}
