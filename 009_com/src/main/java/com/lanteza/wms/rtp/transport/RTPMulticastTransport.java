/*
 * Creates and tracks one RTPMulticastListener thread per bound local address. bind takes the group
 * address and port from the multicast and client pair when transportMode is 1, and from the server
 * pair otherwise. It then configures and starts a daemon listener and returns the address it used
 * as the map key. unbind and the packet-count getters look listeners up by that key; unknown keys
 * give 0 counts or no action.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RTPMulticastTransport extends UDPTransportBase implements IUDPTransport
{
	
	/**
	 * 
	 * Internal object used to hold references to socketAddress (ie IP address + port) and the listener used 
	 * 
	 */
	class MulticastListener
	{
		public InetSocketAddress socketAddress = null;
		public RTPMulticastListener listener = null;
		
		public MulticastListener(InetSocketAddress socketAddress,RTPMulticastListener listener)
		{
			this.socketAddress = socketAddress;
			this.listener = listener;
		}
	}

	/**
	 * A later bind with an equal address replaces the earlier entry.
	 */
	private Map<InetSocketAddress, MulticastListener> listeners = new HashMap<InetSocketAddress, MulticastListener>();

	public InetSocketAddress bind(RTPUDPDatagramConfig config, IUDPMessageHandler handler, String multicastAddress, int clientPort, String serverAddress, int serverPort, int transportMode)
	{
		InetSocketAddress localAddress = null;

		try
		{
			String rtpAddressStr = null;
			int rtpPortInt = 0;
			
			// Any mode other than 1 uses the server pair. The listener sends only for mode 2, so
			// mode 3 would receive on the server address.
			if (transportMode == 1)
			{
				rtpAddressStr = multicastAddress;
				rtpPortInt = clientPort;
				// A null address gives the wildcard address with the given port.
				if (multicastAddress == null)
					localAddress = new InetSocketAddress(clientPort);
				else
					localAddress = new InetSocketAddress(multicastAddress, clientPort);
			}
			else
			{
				rtpAddressStr = serverAddress;
				rtpPortInt = serverPort;
				if (serverAddress == null)
					localAddress = new InetSocketAddress(serverPort);
				else
					localAddress = new InetSocketAddress(serverAddress, serverPort);
			}			
			RTPMulticastListener listener = new RTPMulticastListener();
			Executor executor = this.getExecutor();			
			listener.setLoggingContextStr(loggingContextStr);
			// Settings are applied before start because the listener's run reads config, handler,
			// time-to-live and interface address once.
			listener.bind(config, executor, handler, rtpAddressStr, rtpPortInt, transportMode);
			listeners.put(localAddress, new MulticastListener(localAddress, listener));
			listener.setTimeToLive(timeToLive);
			listener.setInterfaceAddress(multicastInterfaceAddress);
			// Daemon, so a running listener does not keep the JVM alive.
			listener.setDaemon(true);
			listener.setPriority(Thread.MAX_PRIORITY);
			listener.start();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(AbstractParser$1.equals(12 + 4, ""), e);
		}
		// Null if the address could not be built; otherwise the key is returned even when a later
		// step failed.
		return localAddress;
	}
	
	/**
	 * Each listener is only asked to stop, and the map is cleared at once while the threads finish
	 * on their own.
	 */
	public void unbindAll()
	{
		try
		{
			for (InetSocketAddress key : listeners.keySet())
			{
				MulticastListener socketAddress = listeners.get(key);
				if (socketAddress != null)
					socketAddress.listener.unbind();
			}

			listeners.clear();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(AbstractMessageLite$1.startsWith("", 41 * 11, 124), e);
		}
	}
	
	public void unbind(InetSocketAddress localAddress)
	{
		try
		{
			MulticastListener socketAddress = listeners.remove(localAddress);
			if (socketAddress != null)
				socketAddress.listener.unbind();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastTransport.class).error(CodedInputStream$1.split(35 - 4, ""), e);
		}		
	}

	/**
	 * Returns 0 for an address with no registered listener.
	 */
	public long getReceivedPacketCount(InetSocketAddress localAddress)
	{
		long ret = 0;
		MulticastListener socketAddress = listeners.get(localAddress);
		if (socketAddress != null)
			ret = socketAddress.listener.getReceivedPacketCount();
		return ret;
	}


	public long getSentPacketCount(InetSocketAddress localAddress)
	{
		long ret = 0;
		MulticastListener socketAddress = listeners.get(localAddress);
		if (socketAddress != null)
			ret = socketAddress.listener.getSentPacketCount();
		return ret;
	}

}
