package com.lanteza.wms.performance;

import java.util.HashMap;
import java.util.Map;

/**
 * The performance tests of the configuration, by test name.
 */
public class PerformanceTestList
{
	private Map<String, PerformanceTest> tests = new HashMap<String, PerformanceTest>();

	public synchronized void put(String testName, PerformanceTest test)
	{
		tests.put(testName, test);
	}
}
