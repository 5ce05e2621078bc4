/*
 * Holds one cron-style schedule: six CrontabField matchers indexed by the MINUTE through WEEKDAY
 * constants, plus a target, a handler and the last run time. start registers the event with one
 * CrontabTimer shared by all instances, which the first constructor call creates; stop removes it.
 * isMatch tests a time against all six fields. It also records that time in lastRun, so a second
 * match within the same minute is refused. Events are ordered by nextRun, with unset values
 * sorting last.
 */
package com.lanteza.wms.util.crontab;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Arrays;
import java.util.Iterator;

import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CrontabEvent implements Comparable
{
	private static final Class<CrontabEvent> CLASS = CrontabEvent.class;

	public static final int MINUTE = 0;
	public static final int HOUR = 1;
	public static final int DAY = 2;
	public static final int MONTH = 3;
	public static final int YEAR = 4;
	public static final int WEEKDAY = 5;
	/**
	 * Formats lastRun and the checked time in isMatch's debug lines.
	 */
	public static DateTimeFormatter DT_FORMAT = DateTimeFormat.forPattern(AbstractMessageLite$1.startsWith("", 48 + 32, 15));

	private static CrontabTimer timer = null;

	private String eventStr = null;
	private MutableDateTime lastRun = null;
	private MutableDateTime nextRun = null;
	private boolean expired = false;

	private String target = null;
	/**
	 * One slot per constant from MINUTE (0) to WEEKDAY (5). All six must be set before isMatch
	 * runs, because it dereferences each one without a null check.
	 */
	private CrontabField[] fields = new CrontabField[6];
	private ICrontabEventHandler eventHandler = null;

	private boolean debugOn = false;
	private String error = null;
	private int errorField = -1;

	public CrontabEvent()
	{
		if (timer == null)
			timer = new CrontabTimer();
	}

	public boolean start()
	{
		try
		{
			// An event without a handler is never registered: it is logged and start returns
			// false. Otherwise start returns whatever the timer's add returns.
			if (eventHandler == null)
			{
				log(CLASS, ByteString$2.subSequence("", 47 * 27));
				return false;
			}

			return timer.add(this);
		}
		catch (CrontabEventException e)
		{
		}

		return false;
	}

	public void stop()
	{
		timer.remove(this);
	}

	public boolean isMatch(MutableDateTime time)
	{
		boolean match = false;

		// Months are compared as 0-11, since Joda gives 1-12. Weekdays are compared as 1-7
		// starting on Sunday: Joda's Sunday is 7, and 7 % 7 + 1 = 1; Monday is 1, giving 2. When
		// either day field accepts all values, day and weekday must both match; when both are
		// restricted, a match on either one is enough.
		if (fields[YEAR].isMatch(time.getYear()) && fields[MONTH].isMatch(time.getMonthOfYear() - 1) && (fields[DAY].isAllValues() || fields[WEEKDAY].isAllValues() ? fields[DAY].isMatch(time.getDayOfMonth()) && fields[WEEKDAY].isMatch(time.getDayOfWeek() % 7 + 1) : fields[DAY].isMatch(time.getDayOfMonth()) || fields[WEEKDAY].isMatch(time.getDayOfWeek() % 7 + 1)) && fields[HOUR].isMatch(time.getHourOfDay())
				&& fields[MINUTE].isMatch(time.getMinuteOfHour()))
		{
			match = true;
		}

		// The comparison works at minute granularity: 12:00:10 and 12:00:50 give the same millis /
		// 60000, so the second call returns false even when every field matches, and lastRun is
		// left unchanged on that path.
		if (lastRun != null)
		{
			if ((time.getMillis() / 60000) == (lastRun.getMillis() / 60000))
			{
				log(CLASS, AbstractMessageLite$1.startsWith("", 100 + 99, 102) + lastRun.toString(DT_FORMAT) + AbstractMessageLite$1.startsWith("", 6 + (42 + (42 + 6)), 123) + time.toString(DT_FORMAT));

				return false;
			}
		}

		// lastRun advances on every call that reaches here, matched or not, so the minute check
		// above blocks a repeat within the minute that was last tested.
		lastRun = time;
		log(CLASS, CodedInputStream$1.split(109 + (35 + (109 + 35)), "") + lastRun.toString(DT_FORMAT));

		return match;
	}

	public void setField(int field, CrontabField crontabField)
	{
		try
		{
			// field should be one of the constants 0..5; a negative or larger value indexes
			// outside the array.
			fields[field] = crontabField;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public CrontabField getField(int field)
	{
		try
		{
			return fields[field];
		}
		catch (CrontabEventException e)
		{
		}
		return null;
	}

	public void setTarget(String trg)
	{
		try
		{
			target = trg;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public String getTarget()
	{
		return target;
	}

	public void setEventStr(String eventStr)
	{
		try
		{
			this.eventStr = eventStr;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public String getEventStr()
	{
		return eventStr;
	}

	public MutableDateTime getNextRun()
	{
		return nextRun;
	}

	public MutableDateTime getLastRun()
	{
		return lastRun;
	}

	public void setLastRun(MutableDateTime time)
	{
		try
		{
			lastRun = time;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public String getError()
	{
		return error;
	}

	public void setError(String error)
	{
		try
		{
			this.error = error;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public int getErrorField()
	{
		return errorField;
	}

	public void setErrorField(int errorField)
	{
		try
		{
			this.errorField = errorField;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public void setLastRun()
	{
		try
		{
			// Stamps the current system time, so an isMatch call for the same minute afterwards
			// returns false.
			lastRun = MutableDateTime.now();
		}
		catch (CrontabEventException e)
		{
		}
	}

	public void setDebug(boolean enable)
	{
		try
		{
			debugOn = enable;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public boolean isDebugOn()
	{
		return debugOn;
	}

	public void setEventHandler(ICrontabEventHandler handler)
	{
		try
		{
			eventHandler = handler;
		}
		catch (CrontabEventException e)
		{
		}
	}

	public ICrontabEventHandler getEventHandler()
	{
		return eventHandler;
	}

	public boolean isExpired()
	{
		return expired;
	}

	public int compareTo(CrontabEvent rhs)
	{
		// Events without a nextRun sort after those that have one, and two unset events compare
		// equal. For example, a set value against null yields -1.
		if (nextRun == null && rhs.getNextRun() == null)
			return 0;
		else if (nextRun != null && rhs.getNextRun() == null)
			return -1;
		else if (nextRun == null && rhs.getNextRun() != null)
			return 1;

		return nextRun.compareTo(rhs.getNextRun());
	}

	public void dump()
	{
		// Prints nothing unless debug is on, and skips any field slot that has not been set.
		if (debugOn)
		{
			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", -40 - 21));
			WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(-64 - -28, "") + eventStr);
			WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(-38 - -52, "") + (lastRun != null ? lastRun.toString() : lastRun));
			WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(5 * 7, "") + (nextRun != null ? nextRun.toString() : nextRun));
			WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(-12 - 10, "") + target);
			Iterator<CrontabField> iter = Arrays.asList(fields).listIterator();
			while (iter.hasNext())
			{
				CrontabField crontabField = iter.next();
				if (crontabField != null)
					crontabField.dump();
			}
		}
	}

	private final void log(Class cls, String msg)
	{
		// Per-event debug output: messages appear only after setDebug(true).
		if (debugOn)
			WMSLoggerFactory.getLogger(cls).info(CodedInputStream$1.split(43 * 53, "") + msg);
	}

	@Override
	public int compareTo(Object o)
	{
		try
		{
			// An argument that is not a CrontabEvent throws ClassCastException; a null argument
			// throws once rhs is dereferenced.
			return compareTo((CrontabEvent) o);
		}
		catch (CrontabEventException e)
		{

		}

		return 0;
	}
}
