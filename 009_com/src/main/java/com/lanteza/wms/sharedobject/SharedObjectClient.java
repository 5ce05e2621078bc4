package com.lanteza.wms.sharedobject;

import com.lanteza.wms.client.Client;

/**
 * A client connected to a shared object and the shared object version it has seen.
 */
public class SharedObjectClient
{
	private Client client = null;
	private int lastVersion = -1;

	public SharedObjectClient(Client client)
	{
		this.client = client;
	}

	public Client getClient()
	{
		return client;
	}

	public int getLastVersion()
	{
		return lastVersion;
	}

	public void setLastVersion(int lastVersion)
	{
		this.lastVersion = lastVersion;
	}
}
