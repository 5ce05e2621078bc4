/* Marker exception named in catch clauses. */
package com.lanteza.wms.transport.mpeg2;

public class MPEG2PATAssembler$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
