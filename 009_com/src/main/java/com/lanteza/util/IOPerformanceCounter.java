/*
 * Counts messages and bytes that come in, go out or are lost, plus file bytes in and out, and
 * derives per-second rates from those totals. The totals fall into three groups: in, out and loss.
 * Each group has its own lock object, and the rate-window slots for a group's totals are changed
 * under that same lock. The increment methods change one group and return a new total. clone, add,
 * addDifference, doSet and clear work on whole counters, taking one group lock at a time. Each
 * rate getter advances a two-stage rolling window for its slot, so rates depend on how often the
 * getters are called.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;

public class IOPerformanceCounter
{
	/**
	 * When true, the byte-counting increment overloads print the added amount and the expected new
	 * total to standard output before taking their lock.
	 */
	private boolean debugLog = false;

//	message count values
	private long messagesInCount = 0;
	private long messagesOutCount = 0;
	private long messagesLossCount = 0;
//	byte count values
	private long messagesInBytes = 0;
	/**
	 * File byte totals are kept apart from message bytes and are never changed by the message
	 * increment methods, only by incrementFileIn, incrementFileOut and the whole-counter methods.
	 */
	private long fileInBytes = 0;
	private long messagesOutBytes = 0;
	private long fileOutBytes = 0;
	private long messagesLossBytes = 0;
//	object lock for thread safe updates
	private Object messagesInLock = new Object();
	private Object messagesOutLock = new Object();
	private Object messagesLossLock = new Object();

//	rate calculation window in milliseconds
	private long rateWindowMillis = 2000L;
//	array slots 0-2 messages in, messages out, messages loss count rate, array slots 3-5 message byte rate, array slots 6-7 file in, file out byte rate
	private long windowBaseValues[] = new long[8];
	/**
	 * Candidate window for each slot, which replaces the current one once it is older than
	 * rateWindowMillis. A start time of -1 means no candidate is pending yet.
	 */
	private long nextWindowBaseValues[] = new long[8];
	/**
	 * Start time in milliseconds of the current window. The base value above is the counter total
	 * when that window started.
	 */
	private long windowStartTimes[] = new long[8];
	private long nextWindowStartTimes[] = new long[8];
	

	/**
	 * Every slot starts with a current window at construction time and base 0, and no pending
	 * window.
	 */
	public IOPerformanceCounter()
	{
		long tnow = System.currentTimeMillis();
		for(int i=0;i<8;i++)
		{
			windowBaseValues[i] = 0;
			nextWindowBaseValues[i] = 0;
			windowStartTimes[i] = tnow;
			nextWindowStartTimes[i] = -1;
		}
	}

	/**
	 * Copies all four per-slot arrays, so the copy's rate for this slot continues from the same
	 * windows instead of restarting.
	 */
	private final void copySlot(int slot,IOPerformanceCounter newcounter)
	{
		try
		{
			newcounter.windowBaseValues[slot] = this.windowBaseValues[slot];
			newcounter.nextWindowBaseValues[slot] = this.nextWindowBaseValues[slot];
			newcounter.windowStartTimes[slot] = this.windowStartTimes[slot];
			newcounter.nextWindowStartTimes[slot] = this.nextWindowStartTimes[slot];
		}
		catch(IOPerformanceCounter$NullPointerException aif){}
	}

	/**
	 * Each group is copied under its own lock, so every group is consistent in itself, though the
	 * three groups may come from slightly different moments. Only slots 0 to 5 are copied, so
	 * slots 6 and 7 in the copy keep the windows its constructor set.
	 */
	@Override
	@NoMBean
	public IOPerformanceCounter clone()
	{
		IOPerformanceCounter newcounter = new IOPerformanceCounter();
		synchronized(messagesInLock)
		{
			newcounter.messagesInCount = this.messagesInCount;
			newcounter.messagesInBytes = this.messagesInBytes;
			newcounter.fileInBytes = this.fileInBytes;
			copySlot(0, newcounter);
			copySlot(3, newcounter);
		}

		synchronized(messagesOutLock)
		{
			newcounter.messagesOutCount = this.messagesOutCount;
			newcounter.messagesOutBytes = this.messagesOutBytes;
			newcounter.fileOutBytes = this.fileOutBytes;
			copySlot(1, newcounter);
			copySlot(4, newcounter);
		}

		synchronized(messagesLossLock)
		{
			newcounter.messagesLossCount = this.messagesLossCount;
			newcounter.messagesLossBytes = this.messagesLossBytes;
			copySlot(2, newcounter);
			copySlot(5, newcounter);
		}

		return newcounter;
	}

	/**
	 * Adds the change between two snapshots. For example, if newcounter has 150 messages in and
	 * oldcounter has 100, this counter gains 50. With a null oldcounter, all of newcounter's
	 * totals are added.
	 */
	@NoMBean
	public void addDifference(IOPerformanceCounter newcounter,IOPerformanceCounter oldcounter)
	{
		synchronized(messagesInLock)
		{
			this.messagesInCount += newcounter.messagesInCount-(oldcounter==null?0:oldcounter.messagesInCount);
			this.messagesInBytes += newcounter.messagesInBytes-(oldcounter==null?0:oldcounter.messagesInBytes);
			this.fileInBytes += newcounter.fileInBytes-(oldcounter==null?0:oldcounter.fileInBytes);
		}

		synchronized(messagesOutLock)
		{
			this.messagesOutCount += newcounter.messagesOutCount-(oldcounter==null?0:oldcounter.messagesOutCount);
			this.messagesOutBytes += newcounter.messagesOutBytes-(oldcounter==null?0:oldcounter.messagesOutBytes);
			this.fileOutBytes += newcounter.fileOutBytes-(oldcounter==null?0:oldcounter.fileOutBytes);
		}

		synchronized(messagesLossLock)
		{
			this.messagesLossCount += newcounter.messagesLossCount-(oldcounter==null?0:oldcounter.messagesLossCount);
			this.messagesLossBytes += newcounter.messagesLossBytes-(oldcounter==null?0:oldcounter.messagesLossBytes);
		}
	}

	/**
	 * Only the totals are reset. The window start times and base values in the rate arrays stay as
	 * they were.
	 */
	@NoMBean
	public void clear()
	{
		synchronized(messagesInLock)
		{
			this.messagesInCount = 0;
			this.messagesInBytes = 0;
			this.fileInBytes = 0;
		}

		synchronized(messagesOutLock)
		{
			this.messagesOutCount = 0;
			this.messagesOutBytes = 0;
			this.fileOutBytes = 0;
		}

		synchronized(messagesLossLock)
		{
			this.messagesLossCount = 0;
			this.messagesLossBytes = 0;
		}
	}

	/**
	 * Values are read through newcounter's getters, so each one is taken under newcounter's group
	 * lock while this counter's lock for the same group is held.
	 */
	@NoMBean
	public void add(IOPerformanceCounter newcounter)
	{
		synchronized(messagesInLock)
		{
			this.messagesInCount += newcounter.getMessagesInCount();
			this.messagesInBytes += newcounter.getMessagesInBytes();
			this.fileInBytes += newcounter.getFileInBytes();
		}

		synchronized(messagesOutLock)
		{
			this.messagesOutCount += newcounter.getMessagesOutCount();
			this.messagesOutBytes += newcounter.getMessagesOutBytes();
			this.fileOutBytes += newcounter.getFileOutBytes();
		}

		synchronized(messagesLossLock)
		{
			this.messagesLossCount += newcounter.getMessagesLossCount();
			this.messagesLossBytes += newcounter.getMessagesLossBytes();
		}
	}

	/**
	 * Overwrites the totals with newcounter's values. The rate windows of this counter are left as
	 * they are.
	 */
	@NoMBean
	public void doSet(IOPerformanceCounter newcounter)
	{
		synchronized(messagesInLock)
		{
			this.messagesInCount = newcounter.getMessagesInCount();
			this.messagesInBytes = newcounter.getMessagesInBytes();
			this.fileInBytes = newcounter.getFileInBytes();
		}

		synchronized(messagesOutLock)
		{
			this.messagesOutCount = newcounter.getMessagesOutCount();
			this.messagesOutBytes = newcounter.getMessagesOutBytes();
			this.fileOutBytes = newcounter.getFileOutBytes();
		}

		synchronized(messagesLossLock)
		{
			this.messagesLossCount = newcounter.getMessagesLossCount();
			this.messagesLossBytes = newcounter.getMessagesLossBytes();
		}
	}

	/**
	 * Adds one message and the given bytes, and returns the new byte total, not the message count.
	 */
	@NoMBean
	public long incrementMessagesIn(long messagesInBytes)
	{
		if(debugLog)
			System.out.println(AbstractMessageLite$1.startsWith("", 101 + 54, 120)+messagesInBytes+""+(this.messagesInBytes+messagesInBytes));

		synchronized(messagesInLock)
		{
			this.messagesInCount++;
			this.messagesInBytes += messagesInBytes;
			return this.messagesInBytes;
		}
	}

	/**
	 * Changes only fileInBytes, under the in lock, so the in message count is untouched.
	 */
	@NoMBean
	public long incrementFileIn(long fileInBytes)
	{
		synchronized(messagesInLock)
		{
			this.fileInBytes += fileInBytes;
			return this.fileInBytes;
		}
	}

	/**
	 * Batch form: adds messagesInCount messages at once and returns the byte total.
	 */
	@NoMBean
	public long incrementMessagesIn(long messagesInBytes, long messagesInCount)
	{
		if(debugLog)
			System.out.println(AbstractParser$1.equals(47 * 55, "")+messagesInBytes+""+(this.messagesInBytes+messagesInBytes));

		synchronized(messagesInLock)
		{
			this.messagesInCount += messagesInCount;
			this.messagesInBytes += messagesInBytes;
			return this.messagesInBytes;
		}
	}

	/**
	 * Adds bytes without counting a message.
	 */
	@NoMBean
	public long incrementBytesIn(long messagesInBytes)
	{
		if(debugLog)
			System.out.println(AbstractMessage$2.toString("", 1615 / 241)+messagesInBytes+""+(this.messagesInBytes+messagesInBytes));

		synchronized(messagesInLock)
		{
			this.messagesInBytes += messagesInBytes;
			return this.messagesInBytes;
		}
	}
	
	/**
	 * Unlike the byte overloads, this returns the new message count.
	 */
	@NoMBean
	public long incrementMessagesIn()
	{
		synchronized(messagesInLock)
		{
			this.messagesInCount++;
			return this.messagesInCount;
		}
	}

	/**
	 * Out counterpart of incrementMessagesIn(long). It counts one message and returns the out byte
	 * total.
	 */
	@NoMBean
	public long incrementMessagesOut(long messagesOutBytes)
	{
		if(debugLog)
			System.out.println(AbstractMessageLite$1.startsWith("", 25 + (57 + (25 + 57)), 72)+messagesOutBytes+""+(this.messagesOutBytes+messagesOutBytes));

		synchronized(messagesOutLock)
		{
			this.messagesOutCount++;
			this.messagesOutBytes += messagesOutBytes;
			return this.messagesOutBytes;
		}
	}

	@NoMBean
	public long incrementFileOut(long fileOutBytes)
	{
		synchronized(messagesOutLock)
		{
			this.fileOutBytes += fileOutBytes;
			return this.fileOutBytes;
		}
	}

	/**
	 * Counts one lost message and returns the lost byte total.
	 */
	@NoMBean
	public long incrementMessagesLoss(long messagesLossBytes)
	{
		synchronized(messagesLossLock)
		{
			this.messagesLossCount++;
			this.messagesLossBytes += messagesLossBytes;
			return this.messagesLossBytes;
		}
	}
	
	@NoMBean
	public long incrementMessagesOut(long messagesOutBytes, long messagesOutCount)
	{
		if(debugLog)
			System.out.println(AbstractMessage$2.toString("", 17 + (50 + (50 + 17)))+messagesOutBytes+""+(this.messagesOutBytes+messagesOutBytes));

		synchronized(messagesOutLock)
		{
			this.messagesOutCount += messagesOutCount;
			this.messagesOutBytes += messagesOutBytes;
			return this.messagesOutBytes;
		}
	}
	
	@NoMBean
	public long incrementMessagesLoss(long messagesLossBytes, long messagesLossCount)
	{
		synchronized(messagesLossLock)
		{
			this.messagesLossCount += messagesLossCount;
			this.messagesLossBytes += messagesLossBytes;
			return this.messagesLossBytes;
		}
	}

	@NoMBean
	public long incrementBytesOut(long messagesOutBytes)
	{
		if(debugLog)
			System.out.println(CodedInputStream$1.split(35 * 33, "")+messagesOutBytes+""+(this.messagesOutBytes+messagesOutBytes));

		synchronized(messagesOutLock)
		{
			this.messagesOutBytes += messagesOutBytes;
			return this.messagesOutBytes;
		}
	}

	@NoMBean
	public long incrementBytesLoss(long messagesLossBytes)
	{
		synchronized(messagesLossLock)
		{
			this.messagesLossBytes += messagesLossBytes;
			return this.messagesLossBytes;
		}
	}

	/**
	 * Returns the updated out message count.
	 */
	@NoMBean
	public long incrementMessagesOut()
	{
		synchronized(messagesOutLock)
		{
			this.messagesOutCount++;
			return this.messagesOutCount;
		}
	}
	
	@NoMBean
	public long incrementMessagesLoss()
	{
		synchronized(messagesLossLock)
		{
			this.messagesLossCount++;
			return this.messagesLossCount;
		}
	}

	public long getMessagesInCount()
	{
		synchronized(messagesInLock)
		{
			return this.messagesInCount;
		}
	}
	
	public long getMessagesOutCount()
	{
		synchronized(messagesOutLock)
		{
			return this.messagesOutCount;
		}
	}
	
	public long getMessagesLossCount()
	{
		synchronized(messagesLossLock)
		{
			return this.messagesLossCount;
		}
	}
	
	public long getMessagesInBytes()
	{
		synchronized(messagesInLock)
		{
			return this.messagesInBytes;
		}
	}

	public long getFileInBytes()
	{
		synchronized(messagesInLock)
		{
			return this.fileInBytes;
		}
	}

	public long getMessagesOutBytes()
	{
		synchronized(messagesOutLock)
		{
			return this.messagesOutBytes;
		}
	}
	
	@NoMBean
	public long getFileOutBytes()
	{
		synchronized(messagesOutLock)
		{
			return this.fileOutBytes;
		}
	}

	public long getMessagesLossBytes()
	{
		synchronized(messagesLossLock)
		{
			return this.messagesLossBytes;
		}
	}
	
//	per-second rate since the slot's window start; the window moves forward once the next window is older than rateWindowMillis
	private final long computeRate(int slot, long counterType)
	{
		long bytesRate = 0;
		long tnow = System.currentTimeMillis();
		// Seeds the window and reports 0 for this call.
		if(windowStartTimes[slot] == -1)
		{
			windowStartTimes[slot] = tnow;
			windowBaseValues[slot] = counterType;
		}
		else 
		{
			long windowMS = tnow-windowStartTimes[slot];
			// A call in the same millisecond as the window start returns 0 instead of dividing by
			// zero. For example, with a window starting at t=0 with base 0, a total of 500 at
			// t=1000 gives round(500*1000/1000) = 500.
			if(windowMS > 0)
			{
				bytesRate = Math.round(((counterType-windowBaseValues[slot])*1000.0) / (double)windowMS);
			}

			// The rate is computed from the current window before any window change. Continuing
			// the example, a call at t=2100 with total 1100 returns 524 and starts a candidate
			// window at 2100 with base 1100.
			if(nextWindowStartTimes[slot] == -1)
			{
				if((tnow-windowStartTimes[slot]) > rateWindowMillis)
				{
					nextWindowStartTimes[slot] = tnow;
					nextWindowBaseValues[slot] = counterType;
				}
			}
			else if((tnow-nextWindowStartTimes[slot]) > rateWindowMillis)
			{
				// At t=4200 with total 2100, the call returns 500 from the old window and then
				// makes (2100, 1100) current. A call at t=5000 with total 2500 then gives
				// round(1400*1000/2900) = 483.
				windowStartTimes[slot] = nextWindowStartTimes[slot];
				windowBaseValues[slot] = nextWindowBaseValues[slot];
				nextWindowStartTimes[slot] = -1;
				nextWindowBaseValues[slot] = 0;
			}
		}
		
		return bytesRate;		
	}
	
	/**
	 * The group lock covers both the total and computeRate's changes to slot 0.
	 */
	public long getMessagesInCountRate()
	{
		synchronized(messagesInLock)
		{
			return computeRate(0,messagesInCount);
		}
	}

	public long getMessagesOutCountRate()
	{
		synchronized(messagesOutLock)
		{
			return computeRate(1,messagesOutCount);
		}
	}

	public long getMessagesLossCountRate()
	{
		synchronized(messagesLossLock)
		{
			return computeRate(2,messagesLossCount);
		}
	}

	/**
	 * The double rate getters return computeRate's rounded long value widened to double.
	 */
	public double getMessagesInBytesRate()
	{
		synchronized(messagesInLock)
		{
			return computeRate(3,messagesInBytes);
		}
	}

	public double getFileInBytesRate()
	{
		synchronized(messagesInLock)
		{
			return computeRate(6,this.fileInBytes);
		}
	}

	public double getMessagesOutBytesRate()
	{
		synchronized(messagesOutLock)
		{
			return computeRate(4,messagesOutBytes);
		}
	}

	@NoMBean
	public double getFileOutBytesRate()
	{
		synchronized(messagesOutLock)
		{
			return computeRate(7,this.fileOutBytes);
		}
	}

	public double getMessagesLossBytesRate()
	{
		synchronized(messagesLossLock)
		{
			return computeRate(5,messagesLossBytes);
		}		
	}

	public void dummy()
	{
	}
	
	public boolean isDebugLog()
	{
		return this.debugLog;
	}
	
	public void setDebugLog(boolean value)
	{
		try{this.debugLog = value;}catch(IOPerformanceCounter$NullPointerException aif){}
	}
}
