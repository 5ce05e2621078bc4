/*
 * Holds one DVR recorder definition. The name and class are fixed at construction and the
 * description can be set later. The properties object is created with the item and handed out for
 * callers to fill in.
 */
package com.lanteza.wms.stream.livedvr;

import com.lanteza.wms.application.WMSProperties;

/**
 * A DVR recorder definition of the virtual host: its name, the class that records and properties.
 */
public class DvrRecorderItem
{
	private String name = null;
	private String baseClass = null;
	private String description = null;
	/**
	 * Never null. getProperties returns this same object, so changes made through it stay with the
	 * item.
	 */
	private WMSProperties properties = new WMSProperties();

	public DvrRecorderItem(String name, String baseClass)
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
		return "DvrRecorderItem[name:" + name + " class:" + baseClass + "]";
	}
}
