package com.lanteza.wms.mediacache.impl;

import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.mediacache.model.MediaCache;
import com.lanteza.wms.vhost.VHost;
import java.util.Map;
import java.util.WeakHashMap;


/**
 * The media cache of each virtual host; an application instance uses its host's.
 */
public class MediaCacheImpl
{
	private static Map<VHost, MediaCache> mediaCaches = new WeakHashMap<VHost, MediaCache>();

	public static synchronized MediaCache getMediaCache(VHost vhost, boolean create)
	{
		if (vhost == null)
			return null;
		MediaCache ret = mediaCaches.get(vhost);
		if (ret == null && create)
		{
			ret = new MediaCache();
			mediaCaches.put(vhost, ret);
		}
		return ret;
	}

	public static MediaCache getMediaCache(ApplicationInstance appInstance, boolean create)
	{
		return appInstance == null ? null : getMediaCache((VHost)appInstance.getVHost(), create);
	}
}
