package com.lanteza.wms.dvr.io;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Creates the DVR file system of the class named (the local disk one when none or an unknown one is named).
 */
public class DvrFileSystemFactory
{
	public static IDvrFileSystem createInstance(IApplicationInstance appInstance, String className, String storageDir, String path)
	{
		IDvrFileSystem ret = null;
		if (className != null && className.length() > 0)
		{
			try
			{
				ret = (IDvrFileSystem)Class.forName(className).getDeclaredConstructor().newInstance();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(DvrFileSystemFactory.class).error("createInstance: " + className, e);
			}
		}
		if (ret == null)
			ret = new DvrLocalFileSystem();
		ret.init(storageDir, path);
		return ret;
	}
}
