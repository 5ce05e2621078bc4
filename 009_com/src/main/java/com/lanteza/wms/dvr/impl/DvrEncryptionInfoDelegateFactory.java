package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrBaseEncryptionInfoDelegate;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Creates the encryption info delegate of the class named; the base delegate when none is named or it can't be made.
 */
public class DvrEncryptionInfoDelegateFactory
{
	public static DvrBaseEncryptionInfoDelegate createInstance(String className)
	{
		if (className != null && className.trim().length() > 0)
		{
			try
			{
				return (DvrBaseEncryptionInfoDelegate)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(DvrEncryptionInfoDelegateFactory.class).error("createInstance: " + className, e);
			}
		}
		return new DvrBaseEncryptionInfoDelegate();
	}
}
