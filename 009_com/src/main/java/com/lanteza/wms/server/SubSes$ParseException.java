/* Marker exception named in catch clauses. */
package com.lanteza.wms.server;

public class SubSes$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
