package com.lanteza.wms.client;

/**
 * The counted place of one connection: grabbed once when the connection is accepted or rejected,
 * released once when it ends.
 */
public class ConnectionHolder
{
	private final Object connection;
	private int connectionType = 0;
	private boolean grabbed = false;
	private boolean accepted = false;

	public ConnectionHolder(Object connection)
	{
		this.connection = connection;
	}

	public IClient getClient()
	{
		return connection instanceof IClient ? (IClient)connection : null;
	}

	public int getConnectionType()
	{
		return connectionType;
	}

	public void setConnectionType(int connectionType)
	{
		this.connectionType = connectionType;
	}

	/** Takes the place; false when it was taken before. */
	public synchronized boolean grabConnection(boolean accepted)
	{
		if (grabbed)
			return false;
		grabbed = true;
		this.accepted = accepted;
		return true;
	}

	/** Gives the place back: {whether it was taken, whether it was accepted}. */
	public synchronized boolean[] releaseConnection()
	{
		boolean[] ret = new boolean[] {grabbed, accepted};
		grabbed = false;
		accepted = false;
		return ret;
	}
}
