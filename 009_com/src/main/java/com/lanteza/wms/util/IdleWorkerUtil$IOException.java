/* Marker exception named in catch clauses. */
package com.lanteza.wms.util;

public class IdleWorkerUtil$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
