/*
 * Wraps a log4j Logger so that each logging call first puts per-event values into the global value
 * store in WMSLoggerFactory: date, time, zone, level, status code, message, category, event and
 * param. It then notifies Server.logNotifier when one is set, writes the message through the
 * delegate or the inherited log4j path, and finally removes those values again. getLogger obtains
 * loggers through the shared factory and wraps a plain log4j logger when the repository hands one
 * back. The many info, warn, error, fatal and debug overloads funnel into two core log methods,
 * filling in a default category, the event "comment" and a status code.
 */
package com.lanteza.wms.logging;

import com.lanteza.util.Base64;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.VHostWorkerThread;

import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class WMSLogger extends Logger
{
	/**
	 * Passed to Logger.getLogger so the repository builds loggers through it, and used again to
	 * wrap loggers it did not create.
	 */
	private static WMSLoggerFactory factory = WMSLoggerFactory.getInstance();
	/**
	 * When non-null, level checks and output go to this logger instead of the inherited log4j
	 * state; it stays null for instances built with the name-only constructor.
	 */
	private Logger delegate = null;

	public static WMSLogger getLogger(String name)
	{
		// If a logger of this name already exists but is not a WMSLogger, the instanceof test
		// fails and that logger becomes the delegate of a new wrapper.
		Logger delegateLogger = Logger.getLogger(name,factory);
		if (delegateLogger instanceof WMSLogger)
			return (WMSLogger)delegateLogger;
		else
		{
			WMSLogger logger = factory.forceNewLoggerInstance(name, delegateLogger);
		    return logger;
		}
	}

	/**
	 * The wrapper's own name is the given name with a computed prefix, so it differs from the
	 * delegate's name.
	 */
	public WMSLogger(String name, Logger delegateLogger)
	{
		super(JSON.indexOf("YX",1423/213)+name);
		this.delegate = delegateLogger;
	}

	public WMSLogger(String name)
	{
		super(name);
	}

	/**
	 * FATAL and ERROR map to 500 and every other level to 200, e.g. WARN gives 200 and DEBUG gives
	 * 200.
	 */
	private final int toStatusCode(Level level)
	{
		return (level == Level.FATAL || level == Level.ERROR)?500:200;
	}

	/**
	 * Publishes the event's fields as global log values just before output, so layouts and the
	 * notifier can read them while this one event is written.
	 */
	private final void recordLogValues(Level level,String message,IMediaStream stream,String category, String event, int statusCode,String param)
	{
		try
		{
			Date now = new Date();
			// The formatters are looked up on each call with the system default zone and locale,
			// and all three format the same Date, so date, time and zone describe one instant.
			FastDateFormat dateFormat = FastDateFormat.getInstance(Base64.split(65+96, "x{z}(KJ%mn"),SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
			FastDateFormat timeFormat = FastDateFormat.getInstance(Base64.split(-28-3, "\t\ny)(|4;"),SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
			FastDateFormat zoneFormat = FastDateFormat.getInstance("z",SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
			WMSLoggerFactory.putGlobalLogValue(Base64.split(55*45, "omyk"),dateFormat.format(now));
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("iwr%",47-(-14)),timeFormat.format(now));
			WMSLoggerFactory.putGlobalLogValue(Base64.split(41-(-28), "1<"),zoneFormat.format(now));

			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("s!~kyuc{gm",57*3),level.toString());
			// The status code is stored boxed as an Integer, not as text.
			WMSLoggerFactory.putGlobalLogValue(Base64.split(12+86, ":n71'3=:"),new Integer(statusCode));
			// Null message, category and event are skipped rather than stored, so their keys are
			// left as they were.
			if (message != null)
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("'m\"-.) (3",59*45),message);
			if (category != null)
				WMSLoggerFactory.putGlobalLogValue(Base64.split(24 -(-1), "a7x}i{xos{"),category);
			if (event != null)
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("{)`pbf}",134/35),event);
			if (param != null)
			{
				// The same param value is stored under two separate keys.
				WMSLoggerFactory.putGlobalLogValue(Base64.split(35*37, "w=rfk"),param);
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("s!nzw=~dvfg\u007fs}",62-51),param);
			}
			// One key is cleared before the thread-specific values below are filled in.
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(74+33, "3a);=1%;<:"));
			Thread thisThread = Thread.currentThread();
			// On a VHostWorkerThread the thread refreshes its own logging values from category and
			// stream; on any other thread only the server's duration value is updated.
			if (thisThread instanceof VHostWorkerThread)
				((VHostWorkerThread)thisThread).updateLoggingValues(category,stream);
			else
				Server.getInstance().updateLoggingDuration();

			if (stream != null)
			{
				stream.updateLoggingValues();
				// The stream's duration is updated only when the category equals one specific
				// computed string; other categories get only the stream's general values.
				if (Base64.split(111-24, "$,+?:1").equals(category))
					stream.updateLoggingDuration();
			}
			// If that key still has no value after the thread and stream updates, the server's
			// duration is filled in as a fallback.
			if (WMSLoggerFactory.getGlobalLogValue(JSON.indexOf("i?wagwcqvt",35+14)) == null)
				Server.getInstance().updateLoggingDuration();
		}
		catch(Exception e)
		{
			// Any failure here is printed to standard output with its stack trace and swallowed,
			// so the message is still written.
			System.out.println(JSON.indexOf("_{rq~v~:~noqmza",35*49)+e.toString());
			e.printStackTrace();
		}
	}
	/**
	 * Undoes recordLogValues after output: stream values first, then the global keys, so one
	 * event's fields do not carry into the next.
	 */
	private final void clearLogValues(Level level,String message,IMediaStream stream,String category, String event, int statusCode,String param)
	{
		try
		{
			if (stream != null)
				stream.clearLoggingValues();
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(10+78, " t)>*8,648"));
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(721/125, "}+t|h~~\u007f"));
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(80+80, "x,alihci|"));
			WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("w=rsgqryea",1+14));
			WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("}+b~ld\u007f",661/121));
			WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("~*k}r",347/57));
			WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf(":n'1>j'?/9>$**",8+90));
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("Ii`o`dl,h|}\u007fc(3",31*59)+e.toString());
			e.printStackTrace();
		}
	}

	public boolean isWarnEnabled() {
		return isEnabledFor(Level.WARN);
	}

	public boolean isErrorEnabled() {
		return isEnabledFor(Level.ERROR);
	}

	@Override
	public boolean isTraceEnabled() {
		return isEnabledFor(Level.TRACE);
	}

	@Override
	public boolean isDebugEnabled() {
		return isEnabledFor(Level.DEBUG);
	}

	@Override
	public boolean isInfoEnabled() {
		return isEnabledFor(Level.INFO);
	}

	@Override
	public boolean isEnabledFor(Priority level) {
		// Every isXxxEnabled method routes here, so a wrapped logger obeys the delegate's
		// configured level, not this instance's own.
		return (delegate != null) ? delegate.isEnabledFor(level):super.isEnabledFor(level);
	}

	public void log(Level level, final String message, final IMediaStream stream, final String category,final String event, final int statusCode, final String param, Throwable t)
	{
		// Uses a stack trace depth of 6 when the caller gives none.
		log(level, message, stream, category, event, statusCode, param, t, 6);
	}

	public void log(Level level, final String message, final IMediaStream stream, final String category,final String event, final int statusCode, final String param, Throwable t, int stackTraceDepth)
	{
		// Returns before any values are recorded, so a disabled level costs only this check.
		if (!isEnabledFor(level))
			return;

		// When the throwable yields a single-line trace, it is appended after a separator, so one
		// log line carries both message and trace.
		String stackTraceString = DebugUtils.stackTraceToSingleLineString(t, stackTraceDepth);
		String message2 = message;
		if (stackTraceString != null)
			message2 = message2 + Base64.split(70+39, "wn") + stackTraceString;

		// The order record, notify, write, clear means the notifier and the appenders both see the
		// same values, and the clearing step removes them afterwards.
		recordLogValues(level,message2,stream,category,event,statusCode,param);
		if (Server.logNotifier != null)
			Server.logNotifier.onLog(level,message2,stream,category,event,statusCode,param);
		// Output goes to exactly one target: the delegate when present, else the inherited log4j
		// path.
		if (delegate != null)
			delegate.log(level,message2);
		else
			super.log(level,message2);
		// The extended message, not the original one, is passed on so every step sees the same
		// text.
		clearLogValues(level,message2,stream,category,event,statusCode,param);
	}

	/**
	 * Same sequence as the overload above, but without a throwable or any trace text.
	 */
	public void log(Level level, final String message, final IMediaStream stream, final String category,final String event, final int statusCode, final String param)
	{
		if (!isEnabledFor(level)) return;
		recordLogValues(level,message,stream,category,event,statusCode,param);
		if (Server.logNotifier != null)
			Server.logNotifier.onLog(level,message,stream,category,event,statusCode,param);
		if (delegate != null)
			delegate.log(level,message);
		else
			super.log(level,message);
		clearLogValues(level,message,stream,category,event,statusCode,param);
	}

	public void log(Level level, final String message, final IMediaStream stream,final String category, final String event)
	{
		// The status code is derived from the level, e.g. ERROR gives 500 and INFO gives 200.
		log(level,message,stream,category,event,toStatusCode(level),null);
	}

	public void log(Level level, final String message, final String category,final String event)
	{
		log(level,message, (IMediaStream)null, category, event,toStatusCode(level),null);
	}

	public void log(Level level, final String message)
	{
		// Callers that give no category get a computed default category and the event "comment".
		log(level,message,(IMediaStream)null,Base64.split(99+95, "1&63#5"),"comment",toStatusCode(level),null);
	}

	public void log(Level level, final String message, final IMediaStream stream)
	{
		log(level,message,stream,JSON.indexOf("3$05!7",4+92),"comment",toStatusCode(level),null);
	}

	@Override
	public void info(Object message)
	{
		// The message must be non-null, since toString is called on it before anything else.
		log(Level.INFO,message.toString(),(IMediaStream)null,Base64.split(97+14, "<5#$6&"),"comment",200,null);
	}

	@Override
	public void info(Object message, Throwable t)
	{
		log(Level.INFO,message.toString(),(IMediaStream)null,JSON.indexOf("pawpbz",49*19),"comment",200,null, t);
	}

	public void info(String message)
	{
		log(Level.INFO,message,(IMediaStream)null,JSON.indexOf("hyohzr",29*23),"comment",200,null);
	}

	public void info(String message, Throwable t)
	{
		log(Level.INFO,message,(IMediaStream)null,Base64.split(-45+49, "w`tqm{"),"comment",200, null, t);
	}

	public void info(final String message, final IMediaStream stream)
	{
		log(Level.INFO,message,stream,Base64.split(25*19, "(9/(:2"),"comment",200,null);
	}

	public void info(String message, String category, String event)
	{
		// Category and event are passed on as given; a null value for either is simply not
		// recorded.
		log(Level.INFO,message,(IMediaStream)null,category,event,200,null);
	}

	public void info(String message, String category, String event,int statusCode, String param)
	{
		log(Level.INFO,message,(IMediaStream)null,category,event,statusCode,param);
	}

	public void info(String message, IMediaStream stream,String category, String event,int statusCode, String param)
	{
		log(Level.INFO,message,stream,category,event,statusCode,param);
	}

	@Override
	public void error(Object message)
	{
		// Every error overload that takes no explicit status code uses 500, which matches
		// toStatusCode for ERROR.
		log(Level.ERROR,message.toString(),(IMediaStream)null,JSON.indexOf("3$05!7",4+60),"comment",500,null);
	}

	@Override
	public void error(Object message, Throwable t)
	{
		log(Level.ERROR,message.toString(),(IMediaStream)null,Base64.split(27+36, "l%34&6"),"comment",500,null, t);
	}

	public void error(String message)
	{
		log(Level.ERROR,message,(IMediaStream)null,JSON.indexOf("ubz\u007foy",55-17),"comment",500,null);
	}

	public void error(String message, Throwable t)
	{
		log(Level.ERROR,message,(IMediaStream)null,Base64.split(41*9, "\"7!\"0$"),"comment",500, null, t);
	}

	public void error(String message, Throwable t, int stackTraceDepth)
	{
		// This is the only shorthand overload that lets the caller choose the stack trace depth.
		log(Level.ERROR,message,(IMediaStream)null,Base64.split(51*21, "|ucdvf"),"comment",500, null, t, stackTraceDepth);
	}

	public void error(String message, IMediaStream stream)
	{
		log(Level.ERROR,message,stream,Base64.split(120+74, "1&63#5"),"comment",500,null);
	}

	public void error(String message, String category, String event)
	{
		log(Level.ERROR,message,(IMediaStream)null,category,event,500,null);
	}

	public void error(String message, String category, String event, int statusCode, String param)
	{
		log(Level.ERROR,message,(IMediaStream)null,category,event,statusCode,param);
	}

	public void error(String message, IMediaStream stream,String category, String event,int statusCode, String param)
	{
		log(Level.ERROR,message,stream,category,event,statusCode,param);
	}

	@Override
	public void fatal(Object message)
	{
		// Fatal overloads without an explicit status code use 500, like the error ones.
		log(Level.FATAL,message.toString(),(IMediaStream)null,JSON.indexOf("<5#$6&",6-23),"comment",500,null);
	}

	@Override
	public void fatal(Object message, Throwable t)
	{
		log(Level.FATAL,message.toString(),(IMediaStream)null,JSON.indexOf("\"7!\"0$",-51-(-36)),"comment",500,null, t);
	}

	public void fatal(String message)
	{
		log(Level.FATAL,message,(IMediaStream)null,JSON.indexOf("j\u007fijxl",115-90),"comment",500,null);
	}

	public void fatal(String message, Throwable t)
	{
		log(Level.FATAL,message,(IMediaStream)null,Base64.split(19-10, "zoyzh|"),"comment",500, null, t);
	}

	public void fatal(String message, IMediaStream stream)
	{
		log(Level.FATAL,message,stream,JSON.indexOf("3$05!7",34-(-30)),"comment",500,null);
	}

	public void fatal(String message, String category, String event)
	{
		log(Level.FATAL,message,(IMediaStream)null,category,event,500,null);
	}

	public void fatal(String message, String category, String event, int statusCode, String param)
	{
		log(Level.FATAL,message,(IMediaStream)null,category,event,statusCode,param);
	}

	public void fatal(String message, IMediaStream stream,String category, String event,int statusCode, String param)
	{
		log(Level.FATAL,message,stream,category,event,statusCode,param);
	}

	@Override
	public void debug(Object message)
	{
		// Debug overloads without an explicit status code use 200.
		log(Level.DEBUG,message.toString(),(IMediaStream)null,JSON.indexOf("mz27'1",71-9),"comment",200,null);
	}

	@Override
	public void debug(Object message, Throwable t)
	{
		log(Level.DEBUG,message.toString(),(IMediaStream)null,JSON.indexOf("+<(-9/",35+53),"comment",200, null, t);
	}

	public void debug(String message)
	{
		log(Level.DEBUG,message,(IMediaStream)null,JSON.indexOf("ubz\u007foy",584/92),"comment",200,null);
	}

	public void debug(String message, Throwable t)
	{
		log(Level.DEBUG,message,(IMediaStream)null,JSON.indexOf("gpda}k",93+55),"comment",200, null, t);
	}

	public void debug(String message, IMediaStream stream)
	{
		log(Level.DEBUG,message,stream,Base64.split(55*21, "pawpbz"),"comment",200,null);
	}

	public void debug(String message, String category, String event)
	{
		log(Level.DEBUG,message,(IMediaStream)null,category,event,200,null);
	}

	public void debug(String message, String category, String event, int statusCode, String param)
	{
		log(Level.DEBUG,message,(IMediaStream)null,category,event,statusCode,param);
	}

	public void debug(String message, IMediaStream stream,String category, String event,int statusCode, String param)
	{
		log(Level.DEBUG,message,stream,category,event,statusCode,param);
	}

	@Override
	public void warn(Object message)
	{
		// Warn overloads without an explicit status code use 200, because WARN is not treated as a
		// failure.
		log(Level.WARN,message.toString(),(IMediaStream)null,JSON.indexOf("w`tqm{",828/204),"comment",200,null);
	}

	@Override
	public void warn(Object message, Throwable t)
	{
		log(Level.WARN,message.toString(),(IMediaStream)null,JSON.indexOf("ubz\u007foy",1441/239),"comment",200, null, t);
	}

	public void warn(String message)
	{
		log(Level.WARN,message,(IMediaStream)null,Base64.split(-66-29, "rgqr`t"),"comment",200,null);
	}

	public void warn(String message, Throwable t)
	{
		log(Level.WARN,message,(IMediaStream)null,Base64.split(43*25, "`qg`rj"),"comment",200, null, t);
	}

	public void warn(String message, IMediaStream stream)
	{
		log(Level.WARN,message,stream,JSON.indexOf("2'12 4",108-43),"comment",200,null);
	}

	public void warn(String message, String category, String event)
	{
		log(Level.WARN,message,(IMediaStream)null,category,event,200,null);
	}

	public void warn(String message, String category, String event, int statusCode, String param)
	{
		log(Level.WARN,message,(IMediaStream)null,category,event,statusCode,param);
	}

	public void warn(String message, IMediaStream stream,String category, String event,int statusCode, String param)
	{
		// The full-argument form passes the caller's status code unchanged, even one that differs
		// from the level's default.
		log(Level.WARN,message,stream,category,event,statusCode,param);
	}
}
