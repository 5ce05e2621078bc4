/*
 * Holds one media caster definition. Name, stream type and class name are fixed by the
 * constructor; description, timeouts and properties can change later.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.wms.application.WMSProperties;


/**
 * A media caster definition of the virtual host: name, stream type, the class that casts, timeouts
 * and properties.
 */
public class MediaCasterItem
{
	private String name = null;
	private String streamType = null;
	private String baseClass = null;
	private String description = null;
	/**
	 * Default used until setConnectionTimeout is called; no range check is made.
	 */
	private int connectionTimeout = 12000;
	/**
	 * Starts at -1 until setKeepAliveTime sets it.
	 */
	private int keepAliveTime = -1;
	/**
	 * Made once per item; getProperties hands back this same object, so callers edit it in place.
	 */
	private WMSProperties properties = new WMSProperties();

	public MediaCasterItem(String name, String streamType, String baseClass)
	{
		this.name = name;
		this.streamType = streamType;
		this.baseClass = baseClass;
	}

	public String getName()
	{
		return name;
	}

	public String getStreamType()
	{
		return streamType;
	}

	public String getBaseClass()
	{
		return baseClass;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public int getConnectionTimeout()
	{
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout)
	{
		this.connectionTimeout = connectionTimeout;
	}

	public int getKeepAliveTime()
	{
		return keepAliveTime;
	}

	public void setKeepAliveTime(int keepAliveTime)
	{
		this.keepAliveTime = keepAliveTime;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String toString()
	{
		// Leaves out the description, timeouts and properties.
		return "MediaCasterItem[name:" + name + " streamType:" + streamType + " class:" + baseClass + "]";
	}
}
