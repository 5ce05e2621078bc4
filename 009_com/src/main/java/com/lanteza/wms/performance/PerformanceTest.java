package com.lanteza.wms.performance;

import com.lanteza.wms.application.WMSProperties;

/**
 * One performance test of the performance test configuration: its name, the entry it runs and its
 * properties.
 */
public class PerformanceTest
{
	private String testName = null;
	private String entryName = null;
	private WMSProperties properties = new WMSProperties();

	public PerformanceTest(String testName, String entryName)
	{
		this.testName = testName;
		this.entryName = entryName;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}
}
