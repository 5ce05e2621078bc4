package com.lanteza.wms.http;

import com.lanteza.wms.vhost.IVHost;


/**
 * The provider of requests that no provider of the host port takes: an empty 404 response.
 */
public class HTTPProviderEmptyResponse extends HTTProvider2Base
{
	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		resp.setResponseCode(404);
	}
}
