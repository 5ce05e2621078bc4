/* Marker exception named in catch clauses. */
package com.lanteza.wms.stream;

public class MediaStream$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
