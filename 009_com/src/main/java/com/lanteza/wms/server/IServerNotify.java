package com.lanteza.wms.server;

/** Told of the server's life: made, started, shutting down, shut down. */
public interface IServerNotify
{
	public void onServerCreate(IServer server);

	public void onServerInit(IServer server);

	public void onServerShutdownStart(IServer server);

	public void onServerShutdownComplete(IServer server);
}
