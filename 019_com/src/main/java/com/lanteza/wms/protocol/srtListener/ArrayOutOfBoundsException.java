/* Marker exception named in catch clauses. */
package com.lanteza.wms.protocol.srtListener;

public class ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
