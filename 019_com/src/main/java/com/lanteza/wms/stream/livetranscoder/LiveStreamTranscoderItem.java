/*
 * Holds one live stream transcoder definition. The name and class are fixed at construction, the
 * description can be set later, and the properties object is created with the item.
 */
package com.lanteza.wms.stream.livetranscoder;

import com.lanteza.wms.application.WMSProperties;

/**
 * A live stream transcoder definition of the virtual host: its name, the class that transcodes and
 * properties.
 */
public class LiveStreamTranscoderItem
{
	private String name = null;
	private String baseClass = null;
	private String description = null;
	/**
	 * Never null. getProperties hands out this same object, so whatever callers put in it stays
	 * with the item.
	 */
	private WMSProperties properties = new WMSProperties();

	public LiveStreamTranscoderItem(String name, String baseClass)
	{
		this.name = name;
		this.baseClass = baseClass;
	}

	public String getName()
	{
		return name;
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

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String toString()
	{
		// Shows only the name and class; the description and properties are left out.
		return "LiveStreamTranscoderItem[name:" + name + " class:" + baseClass + "]";
	}
}
