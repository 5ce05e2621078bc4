package com.lanteza.wms.dvr.converter;

import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Logging of the DVR converter classes, under the class of the object that logs.
 */
public class DvrConverterLogger
{
	public DvrConverterLogger()
	{
	}

	public void logDebug(String message)
	{
		WMSLoggerFactory.getLogger(getClass()).debug(message);
	}

	public void logInfo(String message)
	{
		WMSLoggerFactory.getLogger(getClass()).info(message);
	}

	public void logWarn(String message)
	{
		WMSLoggerFactory.getLogger(getClass()).warn(message);
	}

	public void logError(String message)
	{
		WMSLoggerFactory.getLogger(getClass()).error(message);
	}
}
