package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrManifestBase;
import com.lanteza.wms.dvr.IDvrChunkIDHandler3;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Creates the chunk id handler of the class named; null (the manifest numbers chunks itself) when none is named.
 */
public class DvrChunkIDHandlerFactory
{
	public static IDvrChunkIDHandler3 createInstance3(DvrManifestBase manifest, String className, String context)
	{
		if (className == null || className.trim().length() == 0)
			return null;
		try
		{
			return (IDvrChunkIDHandler3)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrChunkIDHandlerFactory.class).error("createInstance3[" + context + "]: " + className, e);
		}
		return null;
	}
}
