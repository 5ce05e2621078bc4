/*
 * Registry of module items by name, with every access synchronized on the list. Adding an item
 * under a name that is already there replaces the earlier item.
 */
package com.lanteza.wms.module;

import java.util.HashMap;
import java.util.Map;


public class ModuleList
{
	private Map<String, ModuleItem> moduleItems = new HashMap<String, ModuleItem>();

	public synchronized boolean exists(String moduleName)
	{
		return this.moduleItems.containsKey(moduleName);
	}

	public synchronized ModuleItem getModuleItem(String moduleName)
	{
		return this.moduleItems.get(moduleName);
	}

	public synchronized Map<String, ModuleItem> getModuleItems()
	{
		// A copy is returned, so callers can iterate over it while other threads call put.
		return new HashMap<String, ModuleItem>(this.moduleItems);
	}

	public synchronized void put(String moduleName, ModuleItem moduleItem)
	{
		this.moduleItems.put(moduleName, moduleItem);
	}
}
