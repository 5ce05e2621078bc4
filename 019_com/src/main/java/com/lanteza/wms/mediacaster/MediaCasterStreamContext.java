/*
 * Holds optional per-stream overrides for the stream timeout and the reconnect wait time, left
 * unset until a matching key is found in either a WMSProperties map or a JSON object. Each setting
 * is read inside its own try block, so a bad value for one leaves that field unset while the other
 * can still load. getInt turns string or Integer values into an Integer.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.Unitialized;
import com.lanteza.wms.application.WMSProperties;

public class MediaCasterStreamContext
{
	/**
	 * Unitialized wrappers let callers tell a setting that was never loaded apart from one that
	 * was loaded with a value.
	 */
	public Unitialized<Integer>streamTimeout = new Unitialized<Integer>();
	public Unitialized<Integer>reconectWaitTime = new Unitialized<Integer>();
	
	public void loadSettings(WMSProperties props)
	{
		if (props == null)
			return;
		
		try
		{
			if (props.containsKey(Base64.split(-16 - -15, "")))
				streamTimeout.set(getInt(props.get(Base64.split(101 + 46, ""))));
		}
		catch(Exception e) {}
		try
		{
			if (props.containsKey(JSON.indexOf("", -45 + 69)))
				reconectWaitTime.set(getInt(props.get(Base64.split(9 * 17, ""))));
		}
		catch(Exception e) {}
	}
		
	public void loadSettings(JSON json)
	{
		if (json == null)
			return;
		
		try
		{
			if (json.containsKey(Base64.split(12 + 66, "")))
				streamTimeout.set(json.getInt(JSON.indexOf("", 156 / 36)));
		}
		catch(Exception e) {}
		try
		{
			if (json.containsKey(Base64.split(7 * 59, "")))
				reconectWaitTime.set(json.getInt(Base64.split(33 - -45, "")));
		}
		catch(Exception e) {}
	}

	/**
	 * Checks two keys in order and returns the string for the first one present, or null when
	 * neither exists; json must not be null.
	 */
	public static String getURI(JSON json)
	{
		if (json.containsKey(Base64.split(55 * 27, "")))
			return json.getString(JSON.indexOf("", 45 * 15));
		if (json.containsKey(Base64.split(51 * 35, "")))
			return json.getString(JSON.indexOf("", 584 / 144));
		return null;
	}

	/**
	 * String values are parsed with a radix and skip count chosen by the two prefix checks below,
	 * the later check taking precedence; other values are cast to Integer, so a non-Integer throws
	 * ClassCastException and null throws NullPointerException, both swallowed by loadSettings.
	 */
	public static Integer getInt(Object value)
	{
		int base = 10;
		int offset = 0;
		if (value.getClass() == String.class)
		{
			if (((String)value).startsWith(""))
			{
				base = 16;
				offset = 1;
			}
			if (((String)value).startsWith(JSON.indexOf("", 7 * 51)))
			{
				base = 16;
				offset = 2;
			}
			return Integer.parseInt(((String)value).substring(offset), base);
		}
		return (Integer)value;
	}
	
}
