/*
 * Pairs one MINA DatagramAcceptor with its own ExpiringSessionRecycler, so code that binds UDP
 * unicast ports gets both from one object. The constructor is private, so newInstance is the only
 * way to make one, and each call builds a new, unshared pair.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.vhost.IVHost;

import org.apache.mina.common.ExpiringSessionRecycler;
import org.apache.mina.common.IoSessionRecycler;
import org.apache.mina.transport.socket.nio.DatagramAcceptor;

/** A MINA datagram acceptor of a VHost with its session recycler. */
public class UDPTransportUnicastAcceptor
{
	private final DatagramAcceptor acceptor;
	private final IoSessionRecycler recycler;

	private UDPTransportUnicastAcceptor()
	{
		this.acceptor = new DatagramAcceptor();
		this.recycler = new ExpiringSessionRecycler();
	}

	public static UDPTransportUnicastAcceptor newInstance(IVHost vhost)
	{
		return new UDPTransportUnicastAcceptor();
	}

	public DatagramAcceptor getAcceptor()
	{
		return this.acceptor;
	}

	public IoSessionRecycler getRecycler()
	{
		return this.recycler;
	}
}
