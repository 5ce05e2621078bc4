/*
 * Sends unicast UDP through one socket per destination. connect opens the socket on a free local
 * port, connects it to the address and records the connection under lock. disconnect removes the
 * connection from that record and closes its socket. All connections send through one UDPSender.
 * init replaces that sender with one running on the virtual host's transport thread pool, so
 * connections made before init keep the sender with no executor.
 */
package com.lanteza.wms.transport.udp;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.vhost.IVHost;

import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Outgoing unicast UDP: one socket connected to the destination per connection, sent through a shared sender. */
public class UnicastOutgoing implements IUDPTransportOutgoing
{
	private final List<MulticastOutgoingConnection> connections = new ArrayList<MulticastOutgoingConnection>();
	private final Object lock = new Object();
	/**
	 * With a null executor, sends run on the thread that hands in the datagram.
	 */
	private UDPSender sender = new UDPSender(null);

	public void init(int connectorCount, IVHost vhost)
	{
		Executor executor = vhost == null || vhost.getTransportThreadPool() == null ? null : vhost.getTransportThreadPool().getExecutor();
		this.sender = new UDPSender(executor);
	}

	public IUDPTransportOutgoingConnection connect(RTPUDPDatagramConfig datagramConfig, String address, int port)
	{
		MulticastSocket socket = null;
		try
		{
			// Port 0 lets the system pick a free local port.
			socket = new MulticastSocket(0);
			if (datagramConfig != null)
			{
				socket.setSendBufferSize(datagramConfig.getSendBufferSize());
				// The traffic class is set only when it is positive; 0 leaves the socket's
				// default.
				if (datagramConfig.getTrafficClass() > 0)
					socket.setTrafficClass(datagramConfig.getTrafficClass());
			}
			// Connecting fixes the destination, so this socket sends only to that address and
			// port.
			socket.connect(new InetSocketAddress(address, port));
			MulticastOutgoingConnection connection = new MulticastOutgoingConnection(this, socket, this.sender, 0);
			connection.isMulticast = false;
			synchronized (this.lock)
			{
				this.connections.add(connection);
			}
			return connection;
		}
		catch (Exception e)
		{
			// Any failure is logged, the half-opened socket is closed and null is returned.
			WMSLoggerFactory.getLogger(UnicastOutgoing.class).error("UnicastOutgoing.connect[" + address + ":" + port + "]: " + e.toString());
			if (socket != null)
				socket.close();
		}
		return null;
	}

	public void disconnect(IUDPTransportOutgoingConnection connection)
	{
		MulticastOutgoingConnection c = null;
		synchronized (this.lock)
		{
			// Only a connection found in this list is closed, so an unknown connection or a second
			// disconnect does nothing.
			if (connection instanceof MulticastOutgoingConnection && this.connections.remove(connection))
				c = (MulticastOutgoingConnection)connection;
		}
		if (c != null)
		{
			synchronized (c)
			{
				// The flag is cleared and the socket closed while holding the connection's
				// monitor.
				c.isOpen = false;
				c.socket.close();
			}
		}
	}

	public long getConnectionCount()
	{
		synchronized (this.lock)
		{
			return this.connections.size();
		}
	}
}
