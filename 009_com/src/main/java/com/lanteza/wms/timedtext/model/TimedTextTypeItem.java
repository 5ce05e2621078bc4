package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** A timed text definition of the VHost's timed text provider configuration. */
public class TimedTextTypeItem
{
	private String name;
	private WMSProperties properties = new WMSProperties();

	public TimedTextTypeItem(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{TimedTextTypeItem: " + "name:" + this.name + "}";
	}
}
