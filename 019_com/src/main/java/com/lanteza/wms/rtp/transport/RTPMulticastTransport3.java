/*
 * Keeps one multicast listener per bound socket address and sends unbind calls and packet-count
 * queries to the right listener by that address. bind picks the source or destination host and
 * port by bindType and creates a listener carrying this transport's name. It configures the
 * listener from inherited settings (executor, logging context, time-to-live, interface address),
 * records it in the map and starts it as a daemon at maximum priority. unbind and unbindAll stop
 * listeners and drop map entries, and the count getters answer zero for addresses with no entry.
 * Exceptions in bind and both unbind methods are logged, not rethrown.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RTPMulticastTransport3 extends UDPTransportBase implements IUDPTransport
{
	/**
	 * Replaced by the constructor argument and handed to every listener that bind creates.
	 */
	private String name = AbstractMessageLite$1.insert(888 / (7 * 21), "");
	
	/**
	 * Map value pairing a bound address with the listener serving it.
	 */
	class MulticastListener3
	{
		public InetSocketAddress socketAddress = null;
		public RTPMulticastListener3 listener =  null;
		
		public MulticastListener3(InetSocketAddress socketAddress, RTPMulticastListener3 listener)
		{
			this.socketAddress = socketAddress;
			this.listener = listener;
		}
		
	}
	
	public RTPMulticastTransport3(String name)
	{
		this.name = name;
	}
	
	/**
	 * Keyed by the address bind returns; put replaces an existing entry for an equal address, so
	 * only the newest listener for that address stays reachable through the map.
	 */
	private Map<InetSocketAddress, MulticastListener3> listeners = new HashMap<InetSocketAddress, MulticastListener3>();
	
	@Override
	public InetSocketAddress bind(RTPUDPDatagramConfig udpConfig, IUDPMessageHandler messageHandler, String srcHost, int srcPort, String dstHost, int dstPort, int bindType)
	{
		InetSocketAddress socketAddress =  null;
		try
		{
			String host = null;
			int port = 0;
			
			// bindType 1 binds on the source host and port, and any other value uses the
			// destination pair; a null host gives a wildcard address built from the port alone.
			if (bindType ==  1)
			{
				host = srcHost;
				port = srcPort;
				
				if (srcHost==null)
					socketAddress = new InetSocketAddress(srcPort);
				else
					socketAddress = new InetSocketAddress(srcHost, srcPort);
			}
			else
			{
				host = dstHost;
				port = dstPort;
				
				if (dstHost==null)
					socketAddress = new InetSocketAddress(dstPort);
				else
					socketAddress = new InetSocketAddress(dstHost, dstPort);
			}
			
			RTPMulticastListener3 listener = new RTPMulticastListener3(name);
			Executor executor = getExecutor();
			listener.setLoggingContextStr(loggingContextStr);
			listener.bind(udpConfig, executor, messageHandler, host, port, bindType);
			// The entry is added only after listener.bind returns, so a listener whose bind throws
			// is never recorded.
			listeners.put(socketAddress, new MulticastListener3(socketAddress, listener));
			listener.setTimeToLive(timeToLive);
			listener.setInterfaceAddress(multicastInterfaceAddress);
			// Daemon status and priority are set before start(), which must come last.
			listener.setDaemon(true);
			listener.setPriority(Thread.MAX_PRIORITY);
			listener.start();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(AbstractMessage$2.startsWith("", 954 / (3 * 58)), e);
		}
		
		// socketAddress is assigned before the listener is bound, so it is returned even when
		// binding failed later; it is null only if building the address threw.
		return socketAddress;
	}
	
	@Override
	public void unbindAll()
	{
		try
		{
			// Each recorded listener is unbound before the map is cleared; if one unbind throws,
			// the loop stops and clear() is skipped, so the remaining entries stay.
			for (InetSocketAddress key :  this.listeners.keySet())
			{
				MulticastListener3 multicastListener = listeners.get(key);
				if (multicastListener!=null)
				{
					multicastListener.listener.unbind();
				}
			}
			listeners.clear();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(AbstractMessage$2.startsWith("", 47 * 7), e);
		}
		
	}
	
	@Override
	public void unbind(InetSocketAddress socketAddress)
	{
		try
		{
			// The entry is removed before unbind is called, so it is gone even if unbind throws.
			MulticastListener3 listener = listeners.remove(socketAddress);
			if (listener!=null)
				listener.listener.unbind();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(AbstractMessage$2.startsWith("", 53 * 59), e);
		}
	}
	
	@Override
	public long getReceivedPacketCount(InetSocketAddress socketAddress)
	{
		// Stays zero when no listener is recorded for the address.
		long receivedPacketCount = 0;
		
		MulticastListener3 listener = listeners.get(socketAddress);
		if (listener!=null)
		{
			receivedPacketCount = listener.listener.getReceivedPacketCount();
		}
		
		return receivedPacketCount;
	}

	@Override
	public long getSentPacketCount(InetSocketAddress socketAddress)
	{
		long sentPacketCount = 0;
		
		MulticastListener3 listener = listeners.get(socketAddress);
		if (listener!=null)
		{
			sentPacketCount = listener.listener.getSentPacketCount();
		}

		return sentPacketCount;
	}
	
	
}
