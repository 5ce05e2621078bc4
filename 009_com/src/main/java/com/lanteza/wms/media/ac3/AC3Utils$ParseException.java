/* Marker exception named in catch clauses. */
package com.lanteza.wms.media.ac3;

public class AC3Utils$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
