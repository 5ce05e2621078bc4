/*
 * Stores one media writer's definition: the name and writer class are fixed when the item is made,
 * while the description, file extension and properties can be filled in afterwards.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.WMSProperties;

/** A media writer definition (MediaWriters.xml): stream type, writer class, file extension and properties. */
public class MediaWriterItem
{
	private final String name;
	private final String baseClass;
	private String description = null;
	private String fileExtension = null;
	/**
	 * Made with the item and never replaced, so callers add properties to the instance that
	 * getProperties returns.
	 */
	private WMSProperties properties = new WMSProperties();

	public MediaWriterItem(String name, String baseClass)
	{
		this.name = name;
		this.baseClass = baseClass;
		// The extension defaults to the name, so an item named "mp4" reports "mp4" until
		// setFileExtension replaces it.
		this.fileExtension = name;
	}

	public String getName()
	{
		return this.name;
	}

	public String getBaseClass()
	{
		return this.baseClass;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getFileExtension()
	{
		return this.fileExtension;
	}

	public void setFileExtension(String fileExtension)
	{
		this.fileExtension = fileExtension;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{MediaWriterItem: name:" + this.name + " class:" + this.baseClass + " fileExtension:" + this.fileExtension + "}";
	}
}
