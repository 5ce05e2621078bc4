/* Marker exception named in catch clauses. */
package com.lanteza.wms.medialist;

public class NullAccessException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
