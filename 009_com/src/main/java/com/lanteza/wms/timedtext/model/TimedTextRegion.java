/*
 * Holds one region: its id, the id of a style it refers to, and a property set. The id and the
 * properties reference are read under a lock exposed through getLock, while styleRef is accessed
 * without it.
 */
package com.lanteza.wms.timedtext.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.application.WMSProperties;

public class TimedTextRegion
{
	private static final Class<TimedTextRegion> logClass = TimedTextRegion.class;
	
	protected Object lock = new Object();
	protected String id = null;
	protected String styleRef = null;
	protected WMSProperties properties = new WMSProperties();
	
	public TimedTextRegion(String id)
	{
		this.id = id;
	}
	
	public Object getLock()
	{
		return this.lock;
	}
	
	/**
	 * Returns the live property set, not a copy; the lock covers only reading the reference, so
	 * callers can use getLock to guard their own changes.
	 */
	public WMSProperties getProperties()
	{
		synchronized(lock)
		{
			return this.properties;
		}
	}
	
	public String getId()
	{
		synchronized(lock)
		{
			return this.id;
		}
	}
	
	public void setId(String id)
    {
    		synchronized(lock)
    		{
    			this.id = id;
    		}
    }
	
	public String getStyleRef()
	{
		return this.styleRef;
	}
	
	public void setStyleRef(String styleRef)
    {
		this.styleRef = styleRef;
    }
	
	@Override
	public String toString()
	{
		return String.format(CodedInputStream$1.split(213 / 59, ""),AbstractMessage$2.toString("", 981 / 214),id,styleRef,StringUtils.toStringList(properties));
	}

}
