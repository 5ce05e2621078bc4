/* Marker exception named in catch clauses. */
package com.lanteza.wms.timedtext.cea.cea708;

public class Window$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
