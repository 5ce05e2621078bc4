package com.lanteza.wms.util.crontab;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Arrays;
import java.util.Iterator;

import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Define a scheduled event.
 * 
 * This class stores the data for a single scheduled crontab event as well as methods
 * to check for matching events and handle events that are scheduled to run.
 *
 */
public class CrontabEvent implements Comparable<CrontabEvent>
{
	private static final Class<CrontabEvent> logClass = CrontabEvent.class;
	
	public static DateTimeFormatter DT_FORMAT = DateTimeFormat.forPattern(Base64.split(-48 - -10, ""));

	/**
	 * Minute field.
	 */
	public static final int MINUTE = 0;
	
	/**
	 * Hour field.
	 */
	public static final int HOUR = 1;
	
	/**
	 * Day field.
	 */
	public static final int DAY = 2;
	
	/**
	 * Month field.
	 */
	public static final int MONTH = 3;
	
	/**
	 * Year field.
	 */
	public static final int YEAR = 4;

	/**
	 * Weekday field.
	 */
	public static final int WEEKDAY = 5;
	
	private static CrontabTimer timer = null;

	/**
	 * The original crontab event entry as a string.
	 */
	private String eventStr = null;
	
	/**
	 * The last time this event was run.
	 */
	private MutableDateTime lastRun = null;

	/**
	 * The next time this event should be run.
	 */
	private MutableDateTime nextRun = null;
	
	/**
	 * Flag indicating that this event has expired.
	 */
	private boolean expired = false;
	
	/**
	 * Target command to be run by the crontab event.
	 */
	private String target = null;
	
	/**
	 * Array of crontab fields specified for this event: minute, hour, day, month, year and weekday.
	 */
	private CrontabField[] fields = new CrontabField[6];
	
	/**
	 * The object to call when an event fires.
	 */
	private ICrontabEventHandler eventHandler;
	
	/**
	 * Debugging flag. When set, the crontab output will be logged.
	 */
	private boolean debug = false;
	
	/**
	 * Holds an error message if there is a problem parsing the crontab entry.
	 */
	private String error = null;

	/**
	 * Holds the field number that threw an exception while parsing.
	 */
	private int errorField = -1;
	
	/**
	 * Constructor. On the first invocation of the event class a new CrontabTimer is created.
	 */
	public CrontabEvent()
	{	
		if (timer == null)
		{
			timer = new CrontabTimer();
		}
	}
	
	/**
	 * Add the current event to the CrontabTimer scheduler to be executed.
	 * @return boolean true if this event was scheduled successfully.
	 */
	public boolean start()
	{
		if (eventHandler == null)
		{
			//-- An eventhandler must be specified to handle events
			log(logClass, Base64.split(17 * 11, ""));
			return false;
		}		
		return CrontabTimer.add(this);
	}
	
	/**
	 * Removes this event from the CrontabTimer scheduler.
	 */
	public void stop()
	{
		CrontabTimer.remove(this);
	}
	
	/**
	 * Checks to see if the passed in date matches the specification for this event. 
	 * @param matchdate The date to check for matches with the crontab values.
	 * @return boolean indicating if the values match.
	 */
	public boolean isMatch(MutableDateTime matchdate)
	{
		boolean match = false;

		if (fields[YEAR].isMatch(matchdate.getYear())
				&& fields[MONTH].isMatch(matchdate.getMonthOfYear() - 1) 
				&& (fields[DAY].isAllValues() || fields[WEEKDAY].isAllValues()
					? fields[DAY].isMatch(matchdate.getDayOfMonth()) && fields[WEEKDAY].isMatch(matchdate.getDayOfWeek() % 7 + 1)
					: fields[DAY].isMatch(matchdate.getDayOfMonth()) || fields[WEEKDAY].isMatch(matchdate.getDayOfWeek() % 7 + 1))
				&& fields[HOUR].isMatch(matchdate.getHourOfDay())
				&& fields[MINUTE].isMatch(matchdate.getMinuteOfHour()))
		{
			match = true;
		}
		
		/*
		if the last run time is on this same minute
		don't run the event again
		*/
		if (lastRun != null)
		{
			if ((matchdate.getMillis() / (60 * 1000)) == (lastRun.getMillis() / (60 * 1000))) // integer division is intentional
			{
				log(logClass, JSON.indexOf("", 492/82) + lastRun.toString(DT_FORMAT) + Base64.split(47 * 13, "") + matchdate.toString(DT_FORMAT));
				return false;
			}
		}
		
		lastRun = matchdate;
		log(logClass, Base64.split(37 * 7, "") + lastRun.toString(DT_FORMAT));
				
		if (match)
		{
			return true;
		}
		

		return false;
	}

	/**
	 * Sets the given crontab field to the value provided. 
	 * @param field The index of the field in the crontab schedule: MINUTE, HOUR, WEEKDAY, etc.
	 * @param value The value for the field.
	 */
	public void setField(int field, CrontabField value)
	{
		fields[field] = value;
	}
	
	/**
	 * Gets the CrontabField for the specified crontab field.
	 * @param field The index of the field in the crontab schedule: MINUTE, HOUR, WEEKDAY, etc.
	 * @return The CrontabField for the requested field.
	 */
	public CrontabField getField(int field)
	{
		return fields[field];
	}

	/**
	 * Sets the target/command portion of the crontab entry.
	 *
	 * @param target The portion of the crontab entry that should be passed off for execution.
	 */
	public void setTarget(String target)
	{
		this.target = target;
	}
	
	/**
	 * Gets the target defined for this crontab event. This data can be used by the calling object 
	 * to determine what action should be taken as a result of the event firing.
	 * @return Returns the command passed into the crontab entry.
	 */
	public String getTarget()
	{
		return target;
	}

	/**
	 * Accessor for the original crontab event string.
	 *
	 * @param eventStr The crontab event string.
	 */
	public void setEventStr(String eventStr)
	{
		this.eventStr = eventStr;
	}
	
	/**
	 * Accessor for the original crontab event string.
	 *
	 * @return The crontab event string
	 */
	public String getEventStr()
	{
		return eventStr;
	}
	
	/**
	 * The time of the next scheduled event. This is not currently implemented.
	 *
	 * @return The next execution time. Currently always null.
	 */
	public MutableDateTime getNextRun()
	{
		return nextRun;
	}
	
	/**
	 * The time this event was last executed. This value is set to the time passed to the isMatch()
	 * method.
	 *
	 * @return The last run time.
	 */
	public MutableDateTime getLastRun()
	{
		return lastRun;
	}

	/**
	 * Alter the lastRun time. This can be used by the calling object to reset the last run time.
	 * @param lastRun The time to set the lastRun variable to.
	 */
	public void setLastRun(MutableDateTime lastRun) {
		this.lastRun = lastRun;
	}
	
	/**
	 * Returns an error message if any if the crontab entry could not be parsed.
	 * 
	 * @return Returns the error description if the entry could not be parsed otherwise null. 
	 */
	public String getError() {
		return error;
	}
	
	/**
	 * Setter for the error messge value.
	 * @param error Stores the error message in the CrontabEvent instance.
	 */
	public void setError(String error) {
		this.error = error;
	}
	
	/**
	 * Gets the field number that threw an exception while it was being parsed.
	 * @return Returns the useful value when there was an error parsing the entry.
	 */
	public int getErrorField() {
		return errorField;
	}

	/**
	 * Stores the field number that threw an exception while it was being parsed.
	 * @param errorField The useful value when there was an error parsing the entry.
	 */
	public void setErrorField(int errorField) {
		this.errorField = errorField;
	}

	/**
	 * Sets the lastRun time to the current time.
	 */
	public void setLastRun() {
		lastRun = MutableDateTime.now();
	}
	
	/**
	 * Enable or disable debugging on this instance.
	 * @param debug Set to true to enable tracing of the crontab parsing and creation.
	 */
	public void setDebug(boolean debug) {
		this.debug = debug;
	}
	
	/**
	 * Query for debugging state of this instance.
	 * @return boolean indicating if debugging is enabled or disabled for this instance.
	 */
	public boolean isDebugOn() {
		return debug;
	}

	/**
	 * Sets the event handler for this instance.
	 * @param eventHandler Set to the ICrontabEventHandler to notify when an event is triggered.
	 */
	public void setEventHandler(ICrontabEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * Get the ICrontabEventHandler associated with this crontab event.
	 * 
	 * @return Returns the associated event handler.
	 */
	public ICrontabEventHandler getEventHandler() {
		return eventHandler;
	}
	
	/**
	 * @return Return true if the CrontabEvent has expired.
	 */
	public boolean isExpired() {
		return expired;
	}

	@Override
	public int compareTo(CrontabEvent other)
	{
		if (nextRun == null && other.getNextRun() == null)
		{
			return 0;
		}
		else if (nextRun != null && other.getNextRun() == null)
		{
			return -1;
		}
		else if (nextRun == null && other.getNextRun() != null)
		{
			return 1;
		}
		else
		{
			return nextRun.compareTo(other.getNextRun());			
		}		
	}
	
	/**
	 * Debugging method to log the calculated values and settings for this CrontabEvent. This
	 * method is only useful when debugging is enabled.
	 */
	public void dump()
	{
		if (debug)
		{
			WMSLoggerFactory.getLogger(logClass).info(Base64.split(286 / 48, ""));
			WMSLoggerFactory.getLogger(logClass).info(Base64.split(504 / 148, "") + eventStr);
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -47 - -40) + (lastRun != null ? lastRun.toString() : lastRun));
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -27 - -60) + (nextRun != null ? nextRun.toString() : nextRun));
			WMSLoggerFactory.getLogger(logClass).info(Base64.split(622 / 90, "") + target);
			Iterator<CrontabField> i = Arrays.asList(fields).listIterator();
			while (i.hasNext())
			{
				CrontabField f = (CrontabField) i.next();
				if (f != null)
					f.dump();
			}
		}
	}
	
	/**
	 * Logging method that creates the actual log entry in the log file.
	 * @param logClass The class that is doing the logging.
	 * @param message The message to log.
	 */
	private final void log(Class logClass, String message)
	{
		if (debug)
		{
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", 63 * 15) + message);
		}
	}
	
}
