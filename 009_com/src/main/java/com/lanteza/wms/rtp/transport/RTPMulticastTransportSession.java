package com.lanteza.wms.rtp.transport;

import java.net.SocketAddress;

/** Transport session of a multicast listener: writes go out through the listener's socket. */
public class RTPMulticastTransportSession implements IUDPTransportSession
{
	private RTPMulticastListener listener = null;

	public void init(RTPMulticastListener listener)
	{
		this.listener = listener;
	}

	public void write(byte[] buff, int pos, int len, SocketAddress destSocketAddress, long sequence)
	{
		if (this.listener != null)
			this.listener.write(buff, pos, len, destSocketAddress);
	}
}
