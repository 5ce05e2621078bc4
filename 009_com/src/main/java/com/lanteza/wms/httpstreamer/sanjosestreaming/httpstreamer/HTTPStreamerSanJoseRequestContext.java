package com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer;

import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerRequestContext;


/**
 * A request to an HTTP streamer session of this streaming protocol, with its response.
 */
public class HTTPStreamerSanJoseRequestContext implements IHTTPStreamerRequestContext
{
	private IHTTPRequest request = null;
	private IHTTPResponse response = null;

	public HTTPStreamerSanJoseRequestContext(IHTTPRequest request, IHTTPResponse response)
	{
		this.request = request;
		this.response = response;
	}

	public IHTTPRequest getRequest()
	{
		return request;
	}

	public IHTTPResponse getResponse()
	{
		return response;
	}
}
