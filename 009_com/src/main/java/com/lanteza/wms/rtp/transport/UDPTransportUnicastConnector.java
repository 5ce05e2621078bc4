/*
 * Pairs one MINA DatagramConnector with its own ExpiringSessionRecycler, so code that sends UDP
 * unicast gets both from one object. The constructor is private, so newInstance is the only way to
 * make one, and each call builds a new pair that is shared with no other caller.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.vhost.IVHost;

import org.apache.mina.common.ExpiringSessionRecycler;
import org.apache.mina.common.IoSessionRecycler;
import org.apache.mina.transport.socket.nio.DatagramConnector;

/** A MINA datagram connector of a VHost with its session recycler. */
public class UDPTransportUnicastConnector
{
	private final DatagramConnector connector;
	private final IoSessionRecycler recycler;

	private UDPTransportUnicastConnector()
	{
		this.connector = new DatagramConnector();
		this.recycler = new ExpiringSessionRecycler();
	}

	public static UDPTransportUnicastConnector newInstance(IVHost vhost)
	{
		return new UDPTransportUnicastConnector();
	}

	public DatagramConnector getConnector()
	{
		return this.connector;
	}

	public IoSessionRecycler getRecycler()
	{
		return this.recycler;
	}
}
