package com.lanteza.wms.serverlistener;

import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.IServerNotify2;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

import java.util.List;

/**
 * Server listener of the WebM demo: once the server has started, it publishes a WebM file of the
 * default virtual host as a live stream, over and over (PublisherWebMDemoInfinite), until shutdown.
 */
public class ServerListenerWebMDemoPublisher implements IServerNotify2
{
	private PublisherWebMDemoInfinite publisher = null;

	public void onServerCreate(IServer server)
	{
	}

	public void onServerConfigLoaded(IServer server)
	{
	}

	public void onServerInit(IServer server)
	{
		List vhostNames = VHostSingleton.getVHostNames();
		if (vhostNames == null || vhostNames.isEmpty())
			return;
		IVHost vhost = VHostSingleton.getInstance((String) vhostNames.get(0));
		if (vhost == null)
			return;
		publisher = new PublisherWebMDemoInfinite();
		publisher.setVHost(vhost);
		publisher.setDaemon(true);
		publisher.start();
	}

	public void onServerShutdownStart(IServer server)
	{
		if (publisher != null)
			publisher.stopRunning();
	}

	public void onServerShutdownComplete(IServer server)
	{
		publisher = null;
	}
}
