/*
 * Pairs a definition name with a timed text type name, both fixed at construction, and carries a
 * mutable property bag for further settings. toString prints the two names but not the properties.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** A timed text definition of the VHost's timed text provider configuration. */
public class TimedTextLiveIngestTypeItem
{
	private String name;
	private String timedTextType;
	private WMSProperties properties = new WMSProperties();

	public TimedTextLiveIngestTypeItem(String name, String timedTextType)
	{
		this.name = name;
		this.timedTextType = timedTextType;
	}

	public String getName()
	{
		return this.name;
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
		return "{TimedTextLiveIngestTypeItem: " + "name:" + this.name + " " + "timedTextType:" + this.timedTextType + "}";
	}
}
