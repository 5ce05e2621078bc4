/* Marker exception named in catch clauses. */
package com.lanteza.wms.websocket.streamer;

public class HTTPStreamer$NullPointerException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
