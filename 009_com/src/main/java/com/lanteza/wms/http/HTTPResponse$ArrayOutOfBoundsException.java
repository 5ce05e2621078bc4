/* Marker exception named in catch clauses. */
package com.lanteza.wms.http;

public class HTTPResponse$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
