package com.lanteza.wms.snmp.server;

/**
 * Settings of the SNMP service: how long (milliseconds) a table row stays current before a lookup
 * refreshes it from its server object.
 */
public class SNMPServer
{
	public static final long DEFAULT_OBJECT_UPDATE_TIME = 10000L;

	private static long snmpObjectUpdateTime = DEFAULT_OBJECT_UPDATE_TIME;

	public static long getSNMPObjectUpdateTime()
	{
		return snmpObjectUpdateTime;
	}
}
