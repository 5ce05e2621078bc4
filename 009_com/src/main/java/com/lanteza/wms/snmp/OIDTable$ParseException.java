/* Marker exception named in catch clauses. */
package com.lanteza.wms.snmp;

public class OIDTable$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
