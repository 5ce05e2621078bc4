package com.lanteza.wms.server;

/** HTTP/2 responses: the switch that traces each HTTP/2 frame on standard out. */
public class Http2ResponseEncoder
{
	public static final boolean TRACE_H2_MESSAGES = false;
}
