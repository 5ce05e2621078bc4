package com.lanteza.wms.httpstreamer.smoothstreaming.httpstreamer;

import com.lanteza.wms.httpstreamer.model.HTTPStreamerSessionBase;


/**
 * An HTTP streamer session of this streaming protocol (session protocol 1).
 */
public class HTTPStreamerSessionSmoothStreamer extends HTTPStreamerSessionBase
{
	public HTTPStreamerSessionSmoothStreamer()
	{
		this.sessionProtocol = 1;
	}
}
