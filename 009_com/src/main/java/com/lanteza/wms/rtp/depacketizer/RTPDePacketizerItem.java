/*
 * Describes one configured depacketizer: name and class name are fixed at construction, while
 * description, properties and the instance made from it can change later.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.application.WMSProperties;

/** One configured depacketizer: its name, class, description, properties and the instance made from it. */
public class RTPDePacketizerItem
{
	private String name;
	private String className;
	private String description = null;
	/**
	 * Starts empty and never null; callers fill it in place through getProperties, and
	 * RTPDePacketizerBase.init copies its entries into the depacketizer's own properties at init
	 * time.
	 */
	private WMSProperties properties = new WMSProperties();
	private IRTPDePacketizer instance = null;

	public RTPDePacketizerItem(String name, String className)
	{
		this.name = name;
		this.className = className;
	}

	public String getName()
	{
		return this.name;
	}

	public String getClassName()
	{
		return this.className;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	public IRTPDePacketizer getInstance()
	{
		return this.instance;
	}

	public void setInstance(IRTPDePacketizer instance)
	{
		this.instance = instance;
	}

	@Override
	public String toString()
	{
		return "{RTPDePacketizerItem: name:" + this.name + " class:" + this.className + " description:" + this.description + "}";
	}
}
