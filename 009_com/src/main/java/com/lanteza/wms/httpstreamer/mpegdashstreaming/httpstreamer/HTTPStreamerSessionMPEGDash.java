package com.lanteza.wms.httpstreamer.mpegdashstreaming.httpstreamer;

import com.lanteza.wms.httpstreamer.model.HTTPStreamerSessionBase;


/**
 * An HTTP streamer session of this streaming protocol (session protocol 4).
 */
public class HTTPStreamerSessionMPEGDash extends HTTPStreamerSessionBase
{
	public HTTPStreamerSessionMPEGDash()
	{
		this.sessionProtocol = 4;
	}
}
