/* Marker exception named in catch clauses. */
package com.lanteza.wms.timedtext.cea.cea608;

public class CEA608ToTimedTextSingleFieldConverter$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
