package com.lanteza.util;

import java.util.Date;

/** Time since the timer was made. */
public class ElapsedTimer
{
	private final long startTime = System.currentTimeMillis();

	/** Milliseconds since start. */
	public long getTime()
	{
		return System.currentTimeMillis() - startTime;
	}

	public double getTimeSeconds()
	{
		return getTime() / 1000.0;
	}

	/** The time since start as [d ]hh:mm:ss. */
	public String getTimeString()
	{
		return StringUtils.stampToString(getTime());
	}

	/** The start date. */
	public String getDateString()
	{
		return new Date(startTime).toString();
	}
}
