/* Marker exception named in catch clauses. */
package com.lanteza.wms.media.h265;

public class H265Utils$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
