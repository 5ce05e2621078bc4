/* Marker exception named in catch clauses. */
package com.lanteza.wms.snmp;

public class SNMPBaseObject$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
