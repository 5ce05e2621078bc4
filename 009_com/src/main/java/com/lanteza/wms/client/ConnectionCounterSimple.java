/*
 * Keeps four synchronized tallies; the holder, date and timestamp arguments are taken but not
 * used. An accept raises current and both totals, a reject raises only the totals, and a decrement
 * lowers only current.
 */
package com.lanteza.wms.client;

import java.util.Date;

/** Counts the connections of one protocol: current, total, accepted and rejected. */
public class ConnectionCounterSimple extends ConnectionCounterBase
{
	private long current = 0;
	private long total = 0;
	private long totalAccepted = 0;
	private long totalRejected = 0;

	public synchronized void incrementAccept(ConnectionHolder connectionHolder, Date date, long timestamp)
	{
		current++;
		total++;
		totalAccepted++;
	}

	public synchronized void incrementReject(ConnectionHolder connectionHolder, int reason, Date date, long timestamp)
	{
		total++;
		totalRejected++;
	}

	public synchronized void decrement(ConnectionHolder connectionHolder, boolean wasAccepted, Date date, long timestamp)
	{
		// Only accepted connections lower current, and never below zero: after an accept, a reject
		// and two accepted decrements, current is 0 and total is 2.
		if (wasAccepted && current > 0)
			current--;
	}

	public synchronized long getCurrent()
	{
		return current;
	}

	public synchronized long getTotal()
	{
		return total;
	}

	public synchronized long getTotalAccepted()
	{
		return totalAccepted;
	}

	public synchronized long getTotalRejected()
	{
		return totalRejected;
	}
}
