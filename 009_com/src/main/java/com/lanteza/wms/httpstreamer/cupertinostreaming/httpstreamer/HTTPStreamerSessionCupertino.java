package com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer;

import com.lanteza.wms.httpstreamer.model.HTTPStreamerSessionBase;


/**
 * An HTTP streamer session of this streaming protocol (session protocol 0).
 */
public class HTTPStreamerSessionCupertino extends HTTPStreamerSessionBase
{
	public HTTPStreamerSessionCupertino()
	{
		this.sessionProtocol = 0;
	}
}
