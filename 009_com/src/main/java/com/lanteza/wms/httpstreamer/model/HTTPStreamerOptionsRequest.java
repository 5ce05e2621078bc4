/*
 * Answers HTTP OPTIONS requests with 200, the methods the streamers take and a wildcard allowed
 * origin, whatever the request holds.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.vhost.IVHost;

import org.apache.mina.common.IoSession;


/**
 * The adapter of HTTP OPTIONS requests: 200 with the methods the streamers take.
 */
public class HTTPStreamerOptionsRequest extends HTTPStreamerAdapterBase
{
	public HTTPStreamerOptionsRequest(IVHost vhost)
	{
		this.vhost = vhost;
	}

	public void service(IoSession session, RtmpRequestMessage req, RtmpResponseMessage resp)
	{
		resp.setResponseCode(RtmpResponseMessage.HTTP_STATUS_SUCCESS);
		// Allow and Access-Control-Allow-Methods carry the same list and need to change together.
		resp.setHeader("Allow", "OPTIONS, GET, HEAD, POST");
		resp.setHeader("Access-Control-Allow-Origin", "*");
		resp.setHeader("Access-Control-Allow-Methods", "OPTIONS, GET, HEAD, POST");
	}
}
