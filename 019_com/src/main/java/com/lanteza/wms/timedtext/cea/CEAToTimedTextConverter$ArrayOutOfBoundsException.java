/* Marker exception named in catch clauses. */
package com.lanteza.wms.timedtext.cea;

public class CEAToTimedTextConverter$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
