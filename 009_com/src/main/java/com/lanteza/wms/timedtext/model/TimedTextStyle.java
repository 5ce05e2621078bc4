/*
 * Describes one style by a fixed id, an optional reference to another style and a mutable property
 * bag. Nothing here follows the reference or checks that it names an existing style.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** A named caption style: its properties and the style it refers to. */
public class TimedTextStyle
{
	private final String id;
	private String styleRef = null;
	private WMSProperties properties = new WMSProperties();

	public TimedTextStyle(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return this.id;
	}

	public String getStyleRef()
	{
		return this.styleRef;
	}

	public void setStyleRef(String styleRef)
	{
		this.styleRef = styleRef;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{TimedTextStyle: id:" + this.id + " styleRef:" + this.styleRef + " properties:" + this.properties + "}";
	}
}
