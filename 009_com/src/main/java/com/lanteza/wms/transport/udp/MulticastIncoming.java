/*
 * Creates one MulticastListener thread per bind and records the connection wrapping it, with the
 * list and count kept together under a shared lock. init must run before bind, since it takes the
 * executor from the vhost's transport thread pool and each listener is given that executor. unbind
 * acts only on a connection this instance still holds: it drops it from the bookkeeping, then
 * marks it closed and asks its listener to leave the group and stop. Errors in either method are
 * logged rather than thrown, and a failed bind can return null.
 */
package com.lanteza.wms.transport.udp;

import com.google.protobuf.AbstractMessage$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.transport.IUDPMessageHandler;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MulticastIncoming implements IUDPTransportIncoming
{
	private IVHost vhost = null;
	@SuppressWarnings("unused")
	private int maxConnections = -1;
	/**
	 * Holds each connection returned by bind and not yet unbound; it is changed only under lock,
	 * together with connectionCount.
	 */
	private List<MulticastIncomingConnection> connections = new ArrayList<MulticastIncomingConnection>();
	private Object lock = new Object();
	
	private Executor executor = null;
	private long connectionCount =0;
	
	public MulticastIncoming()
	{
	}
	
	public void init(int maxConnections, IVHost vhost)
	{
		this.vhost=vhost;
		this.executor=this.vhost.getTransportThreadPool().getExecutor();
	}

	@Override
	public IUDPTransportIncomingConnection bind(RTPUDPDatagramConfig datagramConfig, IUDPMessageHandler messageHandler,String address, int port)
	{
		MulticastIncomingConnection multicastConnection = null;
		try
		{
			synchronized(lock)
			{
				MulticastListener multicast = new MulticastListener();
				// This only stores the settings, because the socket is opened later in the
				// listener's run, so socket errors are logged there and not caught here.
				multicast.bind(datagramConfig, executor, messageHandler, address, port);
				multicastConnection = new MulticastIncomingConnection(this,multicast);
				connections.add(multicastConnection);
				connectionCount++;
				
				// Daemon threads do not keep the JVM running after other threads end.
				multicast.setDaemon(true);
				multicast.setPriority(Thread.MAX_PRIORITY);
				multicast.start();
			}
			
		}
		catch (Exception e) 
		{ 
			WMSLoggerFactory.getLogger(UnicastOutgoing.class).error(AbstractMessage$2.toString("", 24 + (124 + (24 + 124))),e);
		}

		
		// Null when the listener or its connection could not be built.
		return multicastConnection;
	}
	
	@Override
	public void unbind(IUDPTransportIncomingConnection connection)
	{
		MulticastIncomingConnection unicastConnection = null;
		try
		{
			synchronized(lock)
			{
				// The contains check makes a second unbind of the same connection do nothing, so
				// connectionCount is never decremented twice for it.
				if ((connection instanceof MulticastIncomingConnection)&& connections.contains(connection))
				{
					unicastConnection = (MulticastIncomingConnection)connection;
					connectionCount--;
					connections.remove(unicastConnection);
				}
			}
			
			if (unicastConnection!=null)
			{
				// The connection's own monitor is used outside the shared lock, so stopping one
				// listener does not hold up binds or unbinds of others.
				synchronized(unicastConnection)
				{
					unicastConnection.isOpen = false;
					unicastConnection.listener.unbind();
				}
			}
		}
		catch (Exception e) 
		{
			WMSLoggerFactory.getLogger(UnicastOutgoing.class).error(AbstractMessage$2.toString("", 52 + (52 + 20) + 20),e);
		}
		
	}

	@Override
	public long getConnectionCount()
	{
		synchronized(lock)
		{
			return connectionCount;
		}
	}
}
