/*
 * Holds the setup state shared by streamer adapters and supplies defaults: init does nothing,
 * canHandle declines every path, and the idle frequency comes from the item. Subclasses supply
 * service.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.vhost.IVHost;


/**
 * Base of the HTTP streamer adapters: id, virtual host, item and properties.
 */
public abstract class HTTPStreamerAdapterBase implements IHTTPStreamerAdapter
{
	protected String id = null;
	protected IVHost vhost = null;
	protected HTTPStreamerItem httpStreamerItem = null;
	protected WMSProperties properties = new WMSProperties();

	public void init()
	{
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public void setVHost(IVHost vhost)
	{
		this.vhost = vhost;
	}

	public void setHTTPStreamerItem(HTTPStreamerItem httpStreamerItem)
	{
		this.httpStreamerItem = httpStreamerItem;
	}

	public void setProperties(WMSProperties properties)
	{
		// Merges into the adapter's own map instead of replacing it; null is ignored, and later
		// calls add names or overwrite earlier ones.
		if (properties != null)
			this.properties.putAll(properties);
	}

	public boolean canHandle(String path)
	{
		return false;
	}

	public int getIdleFrequency()
	{
		return httpStreamerItem == null ? -1 : httpStreamerItem.getIdleFrequency();
	}
}
