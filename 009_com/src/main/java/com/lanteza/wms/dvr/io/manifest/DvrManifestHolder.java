/*
 * Wraps a Properties object with typed getters that return the default when a key is missing.
 */
package com.lanteza.wms.dvr.io.manifest;

import java.util.Properties;


/**
 * The main manifest of a DVR stream container: its properties (key=value text).
 */
public class DvrManifestHolder
{
	private Properties properties = new Properties();

	public Properties getProperties()
	{
		return properties;
	}

	public String getPropertyStr(String name, String defaultValue)
	{
		return properties.getProperty(name, defaultValue);
	}

	public boolean getPropertyBoolean(String name, boolean defaultValue)
	{
		String value = properties.getProperty(name);
		// The value is trimmed and then parsed, so anything other than a case-insensitive "true"
		// (for example "yes") reads as false.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public int getPropertyInt(String name, int defaultValue)
	{
		String value = properties.getProperty(name);
		if (value == null)
			return defaultValue;
		// For example, " 42 " gives 42, while "4x2" falls back to the default.
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
