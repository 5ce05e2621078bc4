package com.lanteza.wms.netconnection;

/**
 * The source of outbound connection ids of a virtual host, counting up from a start value.
 */
public class NetConnectionID
{
	private int nextId;

	public NetConnectionID(int startId)
	{
		this.nextId = startId;
	}

	public synchronized int incNetConnectionID()
	{
		return nextId++;
	}
}
