package com.lanteza.wms.client;

/** Hands out client ids counting up from a start value. */
public class ClientID
{
	private int nextId;

	public ClientID(int startId)
	{
		this.nextId = startId;
	}

	public synchronized int getNextId()
	{
		return nextId++;
	}
}
