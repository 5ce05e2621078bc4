/* Marker exception named in catch clauses. */
package com.lanteza.wms.logging;

public class WMSLogger$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
