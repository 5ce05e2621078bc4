package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrBasePlaylistRequestDelegate;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Creates the playlist request delegate of the class named; null when none is named or it can't be made.
 */
public class DvrPlaylistRequestDelegateFactory
{
	public static DvrBasePlaylistRequestDelegate createInstance(String className)
	{
		if (className == null || className.trim().length() == 0)
			return null;
		try
		{
			return (DvrBasePlaylistRequestDelegate)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrPlaylistRequestDelegateFactory.class).error("createInstance: " + className, e);
		}
		return null;
	}
}
