package com.lanteza.wms.dvr.model;

import java.util.HashMap;
import java.util.Map;


/**
 * The DVR store definitions of a virtual host, by name.
 */
public class DvrStoreList
{
	private Map<String, DvrStoreItem> dvrStoreDefs = new HashMap<String, DvrStoreItem>();

	public Map<String, DvrStoreItem> getDvrStoreDefs()
	{
		return dvrStoreDefs;
	}

	public DvrStoreItem getDvrStoreDef(String name)
	{
		return dvrStoreDefs.get(name);
	}
}
