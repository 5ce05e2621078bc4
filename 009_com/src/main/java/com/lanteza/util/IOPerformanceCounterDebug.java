/*
 * Adds console tracing to a counter. It overrides the whole-counter methods to print a line after
 * they run, and the in and out increment methods to print the argument before and the resulting
 * byte total after. Loss and file increments are inherited unchanged.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

public class IOPerformanceCounterDebug extends IOPerformanceCounter
{

	/**
	 * Prints only after the parent update has been applied.
	 */
	@Override
	public void addDifference(IOPerformanceCounter newcounter,IOPerformanceCounter oldcounter)
	{
		try
		{
			super.addDifference(newcounter, oldcounter);
			System.out.println(AbstractMessage$2.toString("", -64 - -21));
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
	}
	
	@Override
	public void add(IOPerformanceCounter newcounter)
	{
		try
		{
			super.add(newcounter);
			System.out.println(AbstractMessageLite$1.startsWith("", 431 / 111, 63));
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
	}
	
	@Override
	public void doSet(IOPerformanceCounter newcounter)
	{
		try
		{
			super.doSet(newcounter);
			System.out.println(CodedInputStream$1.split(49 + (52 + (49 + 52)), ""));
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
	}

	/**
	 * The second print reads the byte total again through the getter, after the lock has been
	 * released. It can therefore include increments from other threads and differ from the
	 * returned result.
	 */
	@Override
	public long incrementMessagesOut(long messagesOutBytes)
	{
		try
		{
			System.out.println(AbstractParser$1.equals(14 + 96, "")+messagesOutBytes);
			long result = super.incrementMessagesOut(messagesOutBytes);
			System.out.println(AbstractParser$1.equals(-40 - 34, "")+getMessagesOutBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		// Reached only when the catch clause runs. The counter is then reported as 0, whatever its
		// real total.
		return 0;
	}

	@Override
	public long incrementMessagesOut(long messagesOutBytes, long messagesOutCount)
	{
		try
		{
			// Prints the byte amount directly followed by the count, with an empty string between
			// them, so the two numbers run together.
			System.out.println(ByteString$2.subSequence("", 14 + (28 + (28 + 14)))+messagesOutBytes+""+messagesOutCount);
			long result = super.incrementMessagesOut(messagesOutBytes,messagesOutCount);
			System.out.println(CodedInputStream$1.split(1250 / 247, "")+getMessagesOutBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		return 0;		
	}

	@Override
	public long incrementBytesOut(long messagesOutBytes)
	{
		try
		{
			System.out.println(AbstractParser$1.equals(37 - 6, "")+messagesOutBytes);
			long result = super.incrementBytesOut(messagesOutBytes);
			System.out.println(AbstractMessage$2.toString("", 393 / 118)+getMessagesOutBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		return 0;
	}


	/**
	 * Same before-and-after pattern as the out overloads, using the in byte total.
	 */
	@Override
	public long incrementMessagesIn(long messagesInBytes)
	{
		try
		{
			System.out.println(ByteString$2.subSequence("", 24 + (28 + (24 + 28)))+messagesInBytes);
			long result = super.incrementMessagesIn(messagesInBytes);
			System.out.println(AbstractParser$1.equals(15 * 43, "")+getMessagesInBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		return 0;		
	}

	@Override
	public long incrementMessagesIn(long messagesInBytes, long messagesInCount)
	{
		try
		{
			System.out.println(CodedInputStream$1.split(113 + 103, "")+messagesInBytes+""+messagesInCount);
			long result = super.incrementMessagesIn(messagesInBytes,messagesInCount);
			System.out.println(CodedInputStream$1.split(576 / 108, "")+getMessagesInBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		return 0;
	}

	@Override
	public long incrementBytesIn(long messagesInBytes)
	{
		try
		{
			System.out.println(ByteString$2.subSequence("", 53 + (53 + 13) + 13)+messagesInBytes);
			long result = super.incrementBytesIn(messagesInBytes);
			System.out.println(AbstractMessage$2.toString("", -13 - 31)+getMessagesInBytes());
			return result;
		}
		catch(IOPerformanceCounterDebug$NullPointerException aif){}
		
		return 0;
	}
}
