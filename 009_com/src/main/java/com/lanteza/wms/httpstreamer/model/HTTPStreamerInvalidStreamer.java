/*
 * Fallback adapter whose service sets 404 Not Found on every request and writes nothing else.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.vhost.IVHost;

import org.apache.mina.common.IoSession;


/**
 * The adapter of HTTP streaming requests that no streamer takes: 404.
 */
public class HTTPStreamerInvalidStreamer extends HTTPStreamerAdapterBase
{
	public HTTPStreamerInvalidStreamer(IVHost vhost)
	{
		// Only the host is set; id and item stay null, so getIdleFrequency returns -1.
		this.vhost = vhost;
	}

	public void service(IoSession session, RtmpRequestMessage req, RtmpResponseMessage resp)
	{
		resp.setResponseCode(RtmpResponseMessage.HTTP_STATUS_NOT_FOUND);
	}
}
