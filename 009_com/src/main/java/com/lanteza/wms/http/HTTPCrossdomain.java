/*
 * Serves cross-domain requests by passing each authenticated request to an HTTPCrossdomainHandler.
 * The vhost binding and property updates are forwarded to that handler, after the base class has
 * handled them, so it has both before requests arrive.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;

public class HTTPCrossdomain extends HTTProvider2Base
{
	/**
	 * One handler per provider instance, kept in step with it by onBind and setProperties.
	 */
	private HTTPCrossdomainHandler handler = new HTTPCrossdomainHandler();

	@Override
	public void onBind(IVHost vhost, HostPort hostPort)
	{
		super.onBind(vhost, hostPort);
		handler.setVHost(vhost);
	}

	@Override
	public void setProperties(WMSProperties props)
	{
		super.setProperties(props);
		handler.setProperties(props);
	}
	
    @Override
    public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
    {
		if (!doHTTPAuthentication(vhost, req, resp))
			return;

		handler.handleCrossdomainRequest(vhost, req, resp);  
    }
}
