/* Marker exception named in catch clauses. */
package com.lanteza.wms.util;

public class IdleWorkersUtil$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
