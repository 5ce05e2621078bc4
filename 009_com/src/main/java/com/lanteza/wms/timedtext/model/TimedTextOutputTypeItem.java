/*
 * Holds a definition name, a class name and a timed text type name, all fixed at construction,
 * plus a mutable property bag. Nothing here loads or checks the class name; it is only stored and
 * printed by toString.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** A timed text definition of the VHost's timed text provider configuration. */
public class TimedTextOutputTypeItem
{
	private String name;
	private String className;
	private String timedTextType;
	private WMSProperties properties = new WMSProperties();

	public TimedTextOutputTypeItem(String name, String className, String timedTextType)
	{
		this.name = name;
		this.className = className;
		this.timedTextType = timedTextType;
	}

	public String getName()
	{
		return this.name;
	}

	public String getClassName()
	{
		return this.className;
	}

	public String getTimedTextType()
	{
		return this.timedTextType;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{TimedTextOutputTypeItem: " + "name:" + this.name + " " + "className:" + this.className + " " + "timedTextType:" + this.timedTextType + "}";
	}
}
