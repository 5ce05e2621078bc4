package com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer;

import com.lanteza.wms.httpstreamer.model.HTTPStreamerSessionBase;


/**
 * An HTTP streamer session of this streaming protocol (session protocol 2).
 */
public class HTTPStreamerSessionSanJose extends HTTPStreamerSessionBase
{
	public HTTPStreamerSessionSanJose()
	{
		this.sessionProtocol = 2;
	}
}
