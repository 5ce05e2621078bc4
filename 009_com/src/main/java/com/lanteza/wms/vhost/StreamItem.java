/*
 * Holds one named stream entry: a name, a description, two class-name strings and a property map.
 * Setters store values as given. Property calls forward to the WMSProperties instance created with
 * the object. toString joins all of it into one line of text.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.WMSProperties;

import java.util.Set;

public class StreamItem
{
	private String name = null;
	private String description = "";
	private String baseClass = null;
	private String playClass = null;
	/**
	 * The map is created once per item, and getProperties hands out this same instance, so changes
	 * made through it are seen by setProperty, getProperty and toString.
	 */
	private WMSProperties properties = new WMSProperties();

	public StreamItem(String name, String baseClass, String playClass)
	{
		this.name = name;
		this.baseClass = baseClass;
		this.playClass = playClass;
	}

	public String getBaseClass()
	{
		return baseClass;
	}

	public void setBaseClass(String baseClass)
	{
		try
		{
			this.baseClass = baseClass;
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		try
		{
			this.name = name;
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	public String getPlayClass()
	{
		return playClass;
	}

	public void setPlayClass(String playClass)
	{
		try
		{
			this.playClass = playClass;
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	public void setProperty(String propName, String propValue)
	{
		try
		{
			properties.setProperty(propName, propValue);
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	public void clearProperty(String propName)
	{
		try
		{
			properties.remove(propName);
		}
		catch (NullPointerException e)
		{
			return;
		}

	}

	/**
	 * Looks the name up through getPropertyStr; if a NullPointerException arises on the way, null
	 * is returned instead.
	 */
	public String getProperty(String propName)
	{
		try
		{
			return properties.getPropertyStr(propName);
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String desc)
	{
		try
		{
			description = desc;
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	@Override
	public String toString()
	{
		try
		{
			// Builds the text as a label plus a value for name, description, base class and play
			// class, then the properties, then a closing string; a null field is appended as the
			// word null.
			String result = "";

			result += CodedInputStream$1.split(101 + (101 + 7) + 7, "") + name;
			result += AbstractMessageLite$1.startsWith("", 47 + (47 + 51 + 51), 118) + description;
			result += AbstractMessageLite$1.startsWith("", 90 + (20 + (90 + 20)), 18) + baseClass;
			result += CodedInputStream$1.split(-29 - -9, "") + playClass;

			result += ByteString$2.subSequence("", 22 + (22 + 114) + 114);
			String propString = "";
			// Each entry is written as its key directly followed by its value with no separator,
			// and entries are separated by single spaces; an empty map adds nothing. Order is
			// whatever the property map's key set yields.
			for (String key : (Set<String>) properties.keySet())
			{
				if (propString.length() > 0)
					propString += " ";

				propString += key + "" + properties.get(key);
			}
			result += propString;
			result += AbstractParser$1.equals(23 + (16 + (16 + 23)), "");

			return result;
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

}
