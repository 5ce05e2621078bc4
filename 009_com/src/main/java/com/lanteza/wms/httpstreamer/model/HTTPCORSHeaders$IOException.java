/* Marker exception named in catch clauses. */
package com.lanteza.wms.httpstreamer.model;

public class HTTPCORSHeaders$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
