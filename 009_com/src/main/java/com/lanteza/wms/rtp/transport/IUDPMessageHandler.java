package com.lanteza.wms.rtp.transport;

import java.net.SocketAddress;

/** Receiver of the datagrams of a UDP transport (the message is a MINA ByteBuffer). */
public interface IUDPMessageHandler
{
	public void sessionOpened(IUDPTransportSession session);

	public void sessionClosed(IUDPTransportSession session);

	public void handleMessage(SocketAddress socketAddress, Object message);
}
