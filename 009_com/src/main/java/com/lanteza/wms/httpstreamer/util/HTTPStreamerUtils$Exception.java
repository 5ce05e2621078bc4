/* Marker exception named in catch clauses. */
package com.lanteza.wms.httpstreamer.util;

public class HTTPStreamerUtils$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
