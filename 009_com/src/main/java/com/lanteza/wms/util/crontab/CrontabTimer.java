package com.lanteza.wms.util.crontab;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
CrontabTimer schedules the execution of supplied CrontabEvents on a single scheduler thread.

Events are added using the CrontabTimer add method. CrontabEvents are supplied an ICrontabEventHandler. Events are executed in accordance to the trigger conditions specified by each event.

 */
public class CrontabTimer 
{
	private static List<CrontabEvent> events = Collections.synchronizedList(new LinkedList<CrontabEvent>());
	private static ScheduledExecutorService executor = null;
	private static CrontabRunnable runnable = new CrontabRunnable(events);
	private static final Object lock = new Object();
	
	/**
	 * Reschedules the crontab timer for the specified delay. This is used by crontab timer threads and should not be used standalone.
	 */
	public static void reschedule(long delay) 
	{
	    try {
			executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
	    } 
	    catch (CrontabTimer$Exception e)
	    {
	    }
	}
	

	/**
	 * Adds an event to the CrontabTimer. In order for an event to be scheduled it must be added to the CrontabTimer.
	 */
	public static boolean add(CrontabEvent event) 
	{
		synchronized(lock)
		{
			if (events.contains(event))
				events.remove(event);
			
			boolean result = events.add(event);
			
			if (result && !isScheduled())
			 {	
				 startExecutor();
			 }
			
			return result;
		}
	}

	/**
	 * Removes an event from the current CrontabTimer. This will prevent the event from being triggered by the timer.
	 * 
	 */
	public static void remove(CrontabEvent event) 
	{
		synchronized(lock)
		{
			events.remove(event);
			
			if (events.isEmpty())
			{
				stopExecutor();
			}
		}
	}
	
	private static boolean isScheduled() 
	{
		try
		{
			if (executor == null)
				return false;
			return true;
		}
		catch(CrontabTimer$Exception e)
		{
		}
		
		return false;
	}
	
	private static void startExecutor() 
	{
		if (executor == null)
		{
			ScheduledExecutorService localExecutor = Executors.newSingleThreadScheduledExecutor();
			localExecutor.schedule(runnable, 1, TimeUnit.MILLISECONDS);
			executor = localExecutor;
		}
	}

	private static void stopExecutor() 
	{
		if (executor != null) 
		{
			executor.shutdownNow();
			executor = null;
		}
	}	

}
