/*
 * Holds one authentication method definition: a name, a description, the handler class to
 * instantiate, and a property map that starts empty and is handed out by reference so callers can
 * fill it.
 */
package com.lanteza.wms.authentication;

import com.lanteza.wms.application.WMSProperties;


public class AuthenticationItem
{
	private String name = null;
	private String description = null;
	private String className = null;
	/**
	 * Created with the item and has no setter, so getProperties is never null.
	 */
	private WMSProperties properties = new WMSProperties();

	public AuthenticationItem()
	{
	}

	public AuthenticationItem(String name, String className)
	{
		this.name = name;
		this.className = className;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}
}
