package com.lanteza.wms.util.crontab;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.List;

import org.joda.time.MutableDateTime;

/**
 * Runnable class that is used by the CrontabTimer object to check each scheduled event for a match
 * and then reschedule itself for the start of the next minute.
 *
 */
public class CrontabRunnable implements Runnable 
{
	private static final Class<CrontabRunnable> logClass = CrontabRunnable.class;
	
	/**
	 * The list of objects to check on each thread invocation.
	 */
	protected List<CrontabEvent> list; 
	
	/**
	 * Constructor.
	 * @param containerList List of CrontabEvent objects to check for a matching event.
	 */
	public CrontabRunnable(List<CrontabEvent> containerList) {
		list = containerList;
	}
	
	/**
	 * The method called by the CrontabTimer class to check for matching events.
	 */
    @Override
    public void run()
    {
    	boolean debugThis = false;
    	
    	MutableDateTime itime = MutableDateTime.now();

    	if (debugThis) {
    		WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -51 - -22) + itime.toString(CrontabEvent.DT_FORMAT));
    	}
    	
    	for (CrontabEvent event : list)
    	{	
    		debugThis = event.isDebugOn();
    		
    		if (event.isMatch(itime))
	    	{
    			ICrontabEventHandler handler = event.getEventHandler();
    			if (handler != null)
    			{
    				try
    				{
    					handler.onCronEvent(event);
    				}
    				catch (Exception e)
    				{
    					WMSLoggerFactory.getLogger(logClass).error("CrontabRunnable.run", e);
    				}
    			}
	    	}	    	
    	}

    	// time has moved on while handling the events, so take a fresh reading
	   	MutableDateTime itimeNow = MutableDateTime.now();   	
	   	long last_msec = itimeNow.getMillis();

	   	itimeNow.minuteOfDay().roundFloor() ;
	   	itimeNow.addMinutes(1);
	   	
	   	long next_minute_msec = itimeNow.getMillis(); 
	   	
	   	long sleeptime = next_minute_msec - last_msec;
	   	
	   	if (sleeptime < 0) {
	   		WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 31 * 33));
	   		sleeptime = 1; // try it again fast
	   	}
	   	
	   	if (debugThis) {
	   		WMSLoggerFactory.getLogger(logClass).info(Base64.split(344 / 88, "") + sleeptime + Base64.split(1134/187, ""));
		}
	   	
	   	
    	CrontabTimer.reschedule(sleeptime);
	}
}
