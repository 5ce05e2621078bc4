/* Marker exception named in catch clauses. */
package com.lanteza.wms.module;

public class ListAccessException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
