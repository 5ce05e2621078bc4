/*
 * Synchronized counters for one response. Packets are counted up and down, and added bytes grow
 * both the running total and the outstanding remainder. Send and completion times start at -1,
 * meaning unset. Every accessor takes the object's lock, so readers and writers on different
 * threads see consistent values.
 */
package com.lanteza.wms.rtp.model;

/** Follows one interleaved RTP response through the write queue: packets and bytes pending, send and completion times. */
public class RTPResponseTracker
{
	private long packetCount = 0;
	private long totalSize = 0;
	private long remaining = 0;
	private long sendTime = -1;
	private long completeTime = -1;

	public synchronized long incPacketCount()
	{
		return ++this.packetCount;
	}

	public synchronized long decPacketCount()
	{
		return --this.packetCount;
	}

	public synchronized long getPacketCount()
	{
		return this.packetCount;
	}

	/**
	 * Adding 1200 and then 800 gives a total and remaining of 2000 each. A decRemaingSize(1200)
	 * then leaves 800 remaining while the total stays 2000.
	 */
	public synchronized long incTotalSize(int size)
	{
		this.totalSize += size;
		this.remaining += size;
		return this.totalSize;
	}

	public synchronized long getTotalSize()
	{
		return this.totalSize;
	}

	/**
	 * There is no floor at zero, so decrementing by more than is outstanding makes remaining
	 * negative.
	 */
	public synchronized long decRemaingSize(long size)
	{
		this.remaining -= size;
		return this.remaining;
	}

	public synchronized long getRemaining()
	{
		return this.remaining;
	}

	public synchronized long getSendTime()
	{
		return this.sendTime;
	}

	public synchronized void setSendTime(long sendTime)
	{
		this.sendTime = sendTime;
	}

	public synchronized long getCompleteTime()
	{
		return this.completeTime;
	}

	public synchronized void setCompleteTime(long completeTime)
	{
		this.completeTime = completeTime;
	}
}
