/*
 * Opens outbound TCP sessions with MINA on behalf of a virtual host. The socket connector and its
 * config are created on the first connect, from the host's media caster settings and thread pool,
 * and reused afterwards. connect blocks until the attempt finishes and returns the session. If a
 * RuntimeIOException occurs, it logs the error and returns null instead.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.util.Base64;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.VHost;

import java.net.InetSocketAddress;

import org.apache.mina.common.ConnectFuture;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.RuntimeIOException;
import org.apache.mina.transport.socket.nio.SocketConnector;
import org.apache.mina.transport.socket.nio.SocketConnectorConfig;

public class MediaCasterConnection
{
	private VHost vhost = null;
	private SocketConnector connector = null;
	private SocketConnectorConfig connectorConfig = null;

	public MediaCasterConnection(VHost vhost)
	{
		this.vhost = vhost;
	}

	/**
	 * The connector takes its processor count and executor from the vhost, and the config is
	 * filled by the host's port settings; both are created together because connect passes
	 * connectorConfig alongside the connector.
	 */
	final private SocketConnector getConnector()
	{
		if (connector == null)
		{
			connector = new SocketConnector(vhost.getMediaCasterSettings().getMediaCasterProcessorCount(), vhost.getThreadPool().getExecutor());
			connectorConfig = new SocketConnectorConfig();
			vhost.getMediaCasterSettings().getMediaCasterHostPortConfig().configureSocketConnector(connectorConfig);
		}

		return connector;
	}
	
	/**
	 * Connects without binding a local address.
	 */
	public IoSession connect(IoHandlerAdapter handler, String host, int port, int timeout)
	{
		return connect(handler, host, port, timeout, null);
	}

	public IoSession connect(IoHandlerAdapter handler, String host, int port, int timeout, String privateNetworkAdapter)
	{
		SocketConnector connector = getConnector();
		
		IoSession session = null;
		try
		{
			ConnectFuture future = null;
			// With a local adapter given, the string is split into a local host and a port, the
			// port falling back to 0 when it does not parse, and the socket is bound to that local
			// address before connecting.
			if (privateNetworkAdapter != null)
			{
				int localPort = 0;
				int npos = privateNetworkAdapter.indexOf("");
				if (npos >= 0)
				{
					try { localPort = Integer.parseInt(privateNetworkAdapter.substring(npos + 1)); } catch (Exception e2) { localPort = 0; }
					privateNetworkAdapter = privateNetworkAdapter.substring(0, npos);
				}
				future = connector.connect(new InetSocketAddress(host, port), new InetSocketAddress(privateNetworkAdapter, localPort), handler, connectorConfig);
			}
			else
				future = connector.connect(new InetSocketAddress(host, port), handler, connectorConfig);
			
			// join blocks the calling thread until the attempt completes; a failed attempt
			// surfaces as RuntimeIOException, which is caught below.
			future.join();
			session = future.getSession();
		} 
		catch (RuntimeIOException e)
		{
			// Logs the target host and port, then falls through so the method returns null.
			WMSLoggerFactory.getLogger(MediaCasterConnection.class).error(Base64.split(15 - 14, "")+host+""+port+Base64.split(4 + 116, ""), e);
		}

		return session;
	}

}
