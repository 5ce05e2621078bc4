/*
 * Holds one provider's settings: a name, a typed attribute store, a map of custom headers, and
 * debug and ready flags. All attributes share one concurrent map, and the typed getters convert
 * whatever is stored, so a value set as a string can be read as an int or a boolean.
 * getTransportHeaderOutput copies the custom headers for each request, and httpDateHeader formats
 * dates for such headers.
 */
package com.lanteza.wms.transport.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/** Settings of a media transport provider as named attributes, custom headers, and the request headers it adds. */
public class MediaTransportConfigurationBase
{
	private String configurationName = null;
	/**
	 * Values are String, Integer or Boolean depending on the setter used; a ConcurrentHashMap
	 * holds no null values, which is why setting a null string removes the key instead.
	 */
	private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
	/**
	 * Returned by reference from getCustomHeaders, so callers edit the configured headers
	 * directly.
	 */
	private final HashMap<String, String> customHeaders = new HashMap<String, String>();
	private boolean debug = false;
	private boolean ready = false;

	public void init()
	{
	}

	public String getConfigurationName()
	{
		return this.configurationName;
	}

	public void setConfigurationName(String configurationName)
	{
		this.configurationName = configurationName;
	}

	public String getAttributeString(String name)
	{
		Object value = name == null ? null : this.attributes.get(name);
		return value == null ? null : value.toString();
	}

	public void setAttributeString(String name, String value)
	{
		if (name == null)
			return;
		if (value == null)
			this.attributes.remove(name);
		else
			this.attributes.put(name, value);
	}

	public int getAttributeInt(String name)
	{
		Object value = name == null ? null : this.attributes.get(name);
		// Numbers are returned directly; anything else is parsed from its trimmed text, so " 42 "
		// gives 42, while "4.2", "abc" or a missing name give 0.
		if (value instanceof Number)
			return ((Number)value).intValue();
		try
		{
			return value == null ? 0 : Integer.parseInt(value.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public void setAttributeInt(String name, int value)
	{
		if (name != null)
			this.attributes.put(name, Integer.valueOf(value));
	}

	public boolean getAttributeBoolean(String name)
	{
		Object value = name == null ? null : this.attributes.get(name);
		if (value instanceof Boolean)
			return ((Boolean)value).booleanValue();
		// Only text equal to "true", ignoring case, reads as true; a missing name or any other
		// text reads as false.
		return value != null && Boolean.parseBoolean(value.toString().trim());
	}

	public void setAttributeBoolean(String name, boolean value)
	{
		if (name != null)
			this.attributes.put(name, Boolean.valueOf(value));
	}

	public HashMap<String, String> getCustomHeaders()
	{
		return this.customHeaders;
	}

	public boolean getDebug()
	{
		return this.debug;
	}

	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	public boolean isReady()
	{
		return this.ready;
	}

	public void setIsReady(boolean ready)
	{
		this.ready = ready;
	}

	/** RFC 7231 HTTP date (GMT). */
	public String httpDateHeader(Date date)
	{
		// A new formatter on each call because SimpleDateFormat is not thread-safe; Locale.US
		// keeps day and month names in English whatever the default locale is.
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(date);
	}

	/** The headers to send with a request: the custom headers (subclasses add signatures). */
	public HashMap<String, String> getTransportHeaderOutput(HashMap<String, byte[]> input, IMediaTransportObject restObject)
	{
		// A copy, so callers may add headers to the result without changing the configured ones.
		return new HashMap<String, String>(this.customHeaders);
	}
}
