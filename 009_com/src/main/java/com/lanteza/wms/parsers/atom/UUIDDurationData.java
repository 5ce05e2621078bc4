package com.lanteza.wms.parsers.atom;

/**
 * The duration box of a DVR chunk: start time of its first sample (100 ns units).
 */
public class UUIDDurationData
{
	public long startTime = 0;
}
