package com.lanteza.wms.debugger;

import com.lanteza.wms.application.WMSProperties;


/**
 * The debug server's settings, filled by DebuggerUtils.loadConfigFile.
 */
public class DebugServer
{
	private WMSProperties properties = new WMSProperties();

	public WMSProperties getProperties()
	{
		return properties;
	}
}
