package com.lanteza.wms.bootstrap;


/**
 * The machine's processor count and the Java heap size, for the server's tuning defaults.
 */
public class BootstrapSystemTuningInfo
{
	private int cores = 1;
	private long heapMemory = 0;

	public static BootstrapSystemTuningInfo getSystemTuningInfo()
	{
		BootstrapSystemTuningInfo ret = new BootstrapSystemTuningInfo();
		ret.cores = Runtime.getRuntime().availableProcessors();
		ret.heapMemory = Runtime.getRuntime().maxMemory();
		return ret;
	}

	public int getCores()
	{
		return cores;
	}

	public long getHeapMemory()
	{
		return heapMemory;
	}
}
