/* Marker exception named in catch clauses. */
package com.lanteza.wms.vhost;

public class VHost$NullPointerException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
