package com.lanteza.wms.pushpublish.protocol.rtmp;

import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;

/**
 * Ties the outbound RTMP connection of a push to the push session it carries.
 */
public class PushPublishRTMPNetConnectionSession
{
	private final INetConnection netConnection;
	private final IPushPublishSession session;

	public PushPublishRTMPNetConnectionSession(INetConnection netConnection, IPushPublishSession session)
	{
		this.netConnection = netConnection;
		this.session = session;
	}

	public INetConnection getNetConnection()
	{
		return netConnection;
	}

	public IPushPublishSession getSession()
	{
		return session;
	}
}
