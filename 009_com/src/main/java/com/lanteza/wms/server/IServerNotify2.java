package com.lanteza.wms.server;

/** Also told when the server's configuration has been read. */
public interface IServerNotify2 extends IServerNotify
{
	public void onServerConfigLoaded(IServer server);
}
