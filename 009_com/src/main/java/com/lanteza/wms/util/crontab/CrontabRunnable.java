/*
 * Runs one tick of the crontab scheduler. It matches every event in the shared list against one
 * timestamp and calls the handler of each matching event. It then asks CrontabTimer to run it
 * again at the start of the next minute. A handler exception is logged and does not stop the
 * remaining events.
 */
package com.lanteza.wms.util.crontab;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.List;

import org.joda.time.MutableDateTime;

public class CrontabRunnable implements Runnable {
	private static final Class<CrontabRunnable> ownClass = CrontabRunnable.class;
	
	protected List<CrontabEvent> list;

	public CrontabRunnable(List<CrontabEvent> list) {
		this.list = list;
	}

	@Override
	public void run() {
		
		boolean debug = false;
		
		MutableDateTime currentTime = MutableDateTime.now();
		
		if (debug)
		{
			WMSLoggerFactory.getLogger(ownClass).info(AbstractMessage$2.toString("", 43 + (46 + (43 + 46)))+currentTime.toString(CrontabEvent.DT_FORMAT));
		}

	    for (CrontabEvent event: list) {
	    	
	    	// debug ends up with the setting of the last event in the list, which then decides
	    	// whether the delay is logged.
	    	debug = event.isDebugOn();
	    	
	    	if (event.isMatch(currentTime))
	    	{
		    	ICrontabEventHandler eventHandler = event.getEventHandler();
		    	if (eventHandler != null)
		    	{
		    		try
		    		{
		    			eventHandler.onCronEvent(event);
		    		}
		    		catch (Exception e)
		    		{
		    			WMSLoggerFactory.getLogger(ownClass).error("CrontabRunnable.run", e);
		    		}
		    	}
	    	}
	    }
	    
	    // Delay until the start of the next minute
	    MutableDateTime nextTime = MutableDateTime.now();
	    // delay is the time from now to the next whole minute: at 10:15:42.300 the floor is
	    // 10:15:00 and the target 10:16:00, giving 17700 ms.
	    long delay = nextTime.getMillis();
	    nextTime.minuteOfDay().roundFloor();
	    nextTime.addMinutes(1);
	    delay = nextTime.getMillis() - delay;
	    
	    if (delay < 0) {
	    	WMSLoggerFactory.getLogger(ownClass).warn(CodedInputStream$1.split(110 + (48 + 110) + 48, ""));
	    	delay = 1;
	    }
	    
	    if (debug)
	    {
			WMSLoggerFactory.getLogger(ownClass).info(CodedInputStream$1.split(105 - 91, "")+delay+AbstractMessage$2.toString("", 42 + (4 + (4 + 42))));
	    }
	    
	    CrontabTimer.reschedule(delay);
	}
}
