/*
 * Holds one DVR store definition: a name fixed at construction, a settable description, and a
 * properties object created with the item that callers fill in place.
 */
package com.lanteza.wms.dvr.model;

import com.lanteza.wms.application.WMSProperties;


/**
 * A DVR store definition of the virtual host: a name, a description and properties.
 */
public class DvrStoreItem
{
	private String name = null;
	private String description = null;
	/**
	 * Created eagerly, so getProperties never returns null.
	 */
	private WMSProperties properties = new WMSProperties();

	public DvrStoreItem(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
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
		return "DvrStoreItem[name:" + name + " description:" + description + " properties:" + properties + "]";
	}
}
