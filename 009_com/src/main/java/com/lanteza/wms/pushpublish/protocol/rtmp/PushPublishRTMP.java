/*
 * connect looks up host and port in the stream's settings first, then the profile. It opens one
 * NetConnection and pairs it with the push session in a holder. disconnect closes and drops both,
 * so a later connect opens a fresh one. All methods that touch the pair are synchronized on the
 * publisher, so it is set and cleared together.
 */
package com.lanteza.wms.pushpublish.protocol.rtmp;

import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.netconnection.NetConnection;
import com.lanteza.wms.pushpublish.model.PushPublishBase;
import com.lanteza.wms.vhost.VHost;

/**
 * Pushes a stream to another RTMP server over an outbound connection (NetConnection) to the host and
 * port that the profile or the stream's push settings name ("host", "port").
 */
public class PushPublishRTMP extends PushPublishBase
{
	public static final int DEFAULT_PORT = 1935;
	public static final int RTMP_SWF_VERSION = 0;

	private NetConnection netConnection = null;
	private PushPublishRTMPNetConnectionSession sessionHolder = null;

	public int getPushPublishType()
	{
		return TYPE_RTMP;
	}

	private String getSetting(String name)
	{
		// Stream settings win: a key in streamContext hides the same key in the profile.
		String value = streamContext == null ? null : streamContext.get(name);
		if (value == null && profileContext != null)
			value = profileContext.get(name);
		return value;
	}

	public synchronized void connect()
	{
		// Does nothing when already connected or when there is no instance; a missing host stops
		// it below.
		if (netConnection != null || appInstance == null)
			return;
		String host = getSetting("host");
		if (host == null)
			return;
		int port = DEFAULT_PORT;
		try
		{
			String portStr = getSetting("port");
			if (portStr != null)
				port = Integer.parseInt(portStr.trim());
		}
		catch (NumberFormatException e)
		{
			// A port that is not a number, e.g. "abc", falls back to 1935; surrounding spaces are
			// trimmed first.
			port = DEFAULT_PORT;
		}
		VHost vhost = (VHost) appInstance.getVHost();
		netConnection = new NetConnection(appInstance, vhost.getNextNetConnectionId());
		sessionHolder = new PushPublishRTMPNetConnectionSession(netConnection, createPushPublishSession());
		netConnection.connect(host, port, RTMP_SWF_VERSION, null);
	}

	public synchronized void disconnect(boolean noReconnect)
	{
		if (netConnection != null)
			netConnection.close();
		netConnection = null;
		sessionHolder = null;
	}

	public synchronized INetConnection getNetConnection()
	{
		return netConnection;
	}

	public synchronized PushPublishRTMPNetConnectionSession getSessionHolderByNetConnection(INetConnection netConnection)
	{
		// Compared by identity: only the connection this publisher opened maps to its holder, and
		// any other gives null.
		if (sessionHolder != null && sessionHolder.getNetConnection() == netConnection)
			return sessionHolder;
		return null;
	}
}
