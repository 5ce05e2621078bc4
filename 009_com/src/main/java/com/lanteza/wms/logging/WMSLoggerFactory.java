/*
 * Supplies WMSLogger instances to log4j and to server code, and manages the log context in log4j's
 * MDC, which holds values per thread. Lookups by class or object resolve to a logger name, falling
 * back to the default package name; forceNewLoggerInstance keeps one wrapper per name; the context
 * methods put or remove the vhost, application and instance names that log layouts can print.
 */
package com.lanteza.wms.logging;

import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggerFactory;

/**
 * Makes the server's loggers (WMSLogger) through log4j and keeps the log values (MDC) that the
 * log layouts print.
 */
public class WMSLoggerFactory implements LoggerFactory
{
	private static final String DEFAULT_LOGGER_NAME = "com.lanteza.wms";

	private static final WMSLoggerFactory instance = new WMSLoggerFactory();

	private final Map<String, WMSLogger> wrappers = new ConcurrentHashMap<String, WMSLogger>();

	public static WMSLoggerFactory getInstance()
	{
		return instance;
	}

	public Logger makeNewLoggerInstance(String name)
	{
		return new WMSLogger(name);
	}

	/** A logger of this name already stands in log4j as a plain Logger: wrap it (once). */
	public synchronized WMSLogger forceNewLoggerInstance(String name, Logger delegate)
	{
		WMSLogger logger = wrappers.get(name);
		if (logger == null)
		{
			logger = new WMSLogger(name, delegate);
			wrappers.put(name, logger);
		}
		return logger;
	}

	public static WMSLogger getLogger(Class c)
	{
		return WMSLogger.getLogger(c == null ? DEFAULT_LOGGER_NAME : c.getName());
	}

	public static WMSLogger getLogger(Object obj)
	{
		// A Class argument is looked up as that class rather than as java.lang.Class; null uses
		// the default name.
		if (obj instanceof Class)
			return getLogger((Class)obj);
		return getLogger(obj == null ? null : obj.getClass());
	}

	public static WMSLogger getLoggerObj(IApplicationInstance appInstance)
	{
		// The logger depends only on the interface class, not on the instance passed.
		return getLogger(IApplicationInstance.class);
	}

	public static WMSLogger getLoggerObj(IVHost vhost)
	{
		return getLogger(IVHost.class);
	}

	public static WMSLogger getLoggerObj(Class c, IApplicationInstance appInstance)
	{
		return getLogger(c);
	}

	/** Loads the log4j settings of a VHost from a URL or a file path. */
	public static void initializeLogging(String config, VHost vhost)
	{
		if (config == null)
			return;
		try
		{
			// A config that is not a valid URL is read as a file path, e.g.
			// "conf/log4j.properties".
			PropertyConfigurator.configure(new URL(config));
		}
		catch (java.net.MalformedURLException e)
		{
			PropertyConfigurator.configure(config);
		}
	}

	public static void initContextLogging(IVHost vhost)
	{
		putGlobalLogValue("vhost", vhost == null ? null : vhost.getName());
	}

	public static void initContextLogging(IApplication application)
	{
		putGlobalLogValue("app", application == null ? null : application.getName());
	}

	public static void initContextLogging(IApplicationInstance appInstance)
	{
		// A null instance changes nothing; otherwise the vhost, app and instance keys are each
		// set, or removed when a name is null.
		if (appInstance == null)
			return;
		initContextLogging(appInstance.getVHost());
		initContextLogging(appInstance.getApplication());
		putGlobalLogValue("appinstance", appInstance.getName());
	}

	public static Object getGlobalLogValue(String key)
	{
		return MDC.get(key);
	}

	public static void putGlobalLogValue(String key, Object value)
	{
		// Null removes the key instead of storing it.
		if (value == null)
			MDC.remove(key);
		else
			MDC.put(key, value);
	}

	public static void putGlobalLogValue(String key, Object[] values)
	{
		// Arrays are stored as their text, e.g. {"a","b"} as "[a, b]"; the Object cast routes the
		// call to the Object overload.
		putGlobalLogValue(key, (Object)(values == null ? null : java.util.Arrays.toString(values)));
	}

	public static void putGlobalLogValue(String key, int value)
	{
		putGlobalLogValue(key, (Object)Integer.valueOf(value));
	}

	public static void putGlobalLogValue(String key, long value)
	{
		putGlobalLogValue(key, (Object)Long.valueOf(value));
	}

	public static void removeGlobalLogValue(String key)
	{
		MDC.remove(key);
	}

	public static void resetMDC()
	{
		MDC.clear();
	}
}
